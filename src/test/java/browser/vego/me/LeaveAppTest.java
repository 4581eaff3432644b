package browser.vego.me;

import static org.junit.Assert.*;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import browser.vego.me.activities.MainWebviewActivity;
import dialogs.ConfirmFinishDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaveAppTest {
    static ConfirmFinishDialog shownFinishDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ConfirmFinishDialog && d.isShowing()) return (ConfirmFinishDialog) d;
        return null;
    }

    @Test
    public void backOnHomeGoesToFirstPageThenAsksAndConfirmCloses() {
        Flow.pref("IsIntro", "true");
        Flow.pref("Agreement", "true");
        MainWebviewActivity browser = Flow.open(MainWebviewActivity.class, Flow.launch());
        browser.homeFragment.binding.bottomLayout.moreBtn.performClick();
        assertEquals(1, browser.homeFragment.binding.pager.getCurrentItem());
        browser.onBackPressed();
        assertEquals(0, browser.homeFragment.binding.pager.getCurrentItem());
        assertNull(shownFinishDialog());

        browser.onBackPressed();
        shownFinishDialog().binding.cancelButton.performClick();
        assertNull(shownFinishDialog());
        assertFalse(browser.isFinishing());

        browser.onBackPressed();
        shownFinishDialog().binding.confirmButton.performClick();
        assertNull(shownFinishDialog());
        assertTrue(browser.isFinishing());
    }
}
