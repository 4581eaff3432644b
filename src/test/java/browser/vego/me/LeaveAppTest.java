/*
 * Tests back on the browser's home screen. Back first returns the pager to page 0. On page 0 it
 * opens ConfirmFinishDialog, where cancel keeps the browser open and confirm finishes it.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import browser.vego.me.activities.MainWebviewActivity;
import dialogs.ConfirmFinishDialog;

@RunWith(RobolectricTestRunner.class)
public class LeaveAppTest {
    @Test
    public void backOnHomeGoesToFirstPageThenAsksAndConfirmCloses() {
        MainWebviewActivity browser = Flow.start();
        browser.homeFragment.binding.bottomLayout.moreBtn.performClick();
        assertEquals(1, browser.homeFragment.binding.pager.getCurrentItem());
        // Back on page 1 only moves the pager to page 0 and shows no dialog.
        browser.onBackPressed();
        assertEquals(0, browser.homeFragment.binding.pager.getCurrentItem());
        assertNull(Flow.shown(ConfirmFinishDialog.class));

        // Back on page 0 asks first. Cancel dismisses the dialog and leaves the activity running.
        browser.onBackPressed();
        Flow.shown(ConfirmFinishDialog.class).binding.cancelButton.performClick();
        assertNull(Flow.shown(ConfirmFinishDialog.class));
        assertFalse(browser.isFinishing());

        browser.onBackPressed();
        Flow.shown(ConfirmFinishDialog.class).binding.confirmButton.performClick();
        assertNull(Flow.shown(ConfirmFinishDialog.class));
        assertTrue(browser.isFinishing());
    }
}
