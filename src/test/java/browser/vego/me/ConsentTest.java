package browser.vego.me;

import static org.junit.Assert.*;

import android.app.Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import browser.vego.me.activities.MainWebviewActivity;
import dialogs.AgreeDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    MainWebviewActivity browser;

    static AgreeDialog shownAgreeDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AgreeDialog && d.isShowing()) return (AgreeDialog) d;
        return null;
    }

    @Before
    public void firstBrowserStart() {
        Flow.pref("IsIntro", "true");
        browser = Flow.open(MainWebviewActivity.class, Flow.launch());
    }

    @Test
    public void agreeIsStoredAndNotAskedAgain() {
        AgreeDialog dialog = shownAgreeDialog();
        assertEquals(android.view.View.GONE, dialog.binding.removalBtn.getVisibility());
        dialog.binding.confirmBtn.performClick();
        assertEquals("true", Flow.pref("Agreement"));
        assertFalse(dialog.isShowing());
        assertFalse(browser.isFinishing());
        ShadowDialog.reset();
        Flow.open(MainWebviewActivity.class, Flow.launch());
        assertNull(shownAgreeDialog());
    }

    @Test
    public void declineLeavesTheApp() {
        shownAgreeDialog().binding.cancelBtn.performClick();
        assertEquals("", Flow.pref("Agreement"));
        assertTrue(browser.isFinishing());
    }

    @Test
    public void privacyButtonFailsAtTheHiddenNativeUrl() {
        AgreeDialog dialog = shownAgreeDialog();
        assertThrows(UnsatisfiedLinkError.class, dialog.binding.privacyBtn::performClick);
    }
}
