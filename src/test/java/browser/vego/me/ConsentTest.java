/*
 * Robolectric tests for the first-start agreement dialog shown by the browser. Accepting must
 * store "true" under Agreement and keep the browser open, and a later start must not ask again.
 * Declining must store nothing and finish the browser.
 */
package browser.vego.me;

import static org.junit.Assert.*;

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

    @Before
    public void firstBrowserStart() {
        // With IsIntro set, the splash goes to the browser, which is then opened from the intent
        // the splash started.
        Flow.pref("IsIntro", "true");
        browser = Flow.open(MainWebviewActivity.class, Flow.launch());
    }

    @Test
    public void agreeIsStoredAndNotAskedAgain() {
        AgreeDialog dialog = Flow.shown(AgreeDialog.class);
        assertEquals(android.view.View.GONE, dialog.binding.removalBtn.getVisibility());
        dialog.binding.confirmBtn.performClick();
        assertEquals("true", Flow.pref("Agreement"));
        assertFalse(dialog.isShowing());
        assertFalse(browser.isFinishing());
        // Clears the recorded dialogs, so that the null check below only sees dialogs from the
        // second launch.
        ShadowDialog.reset();
        Flow.open(MainWebviewActivity.class, Flow.launch());
        assertNull(Flow.shown(AgreeDialog.class));
    }

    @Test
    public void declineLeavesTheApp() {
        Flow.shown(AgreeDialog.class).binding.cancelBtn.performClick();
        // Flow.pref returns "" for a key that was never written, so declining must leave Agreement
        // unset.
        assertEquals("", Flow.pref("Agreement"));
        assertTrue(browser.isFinishing());
    }

    @Test
    public void privacyButtonFailsAtTheHiddenNativeUrl() {
        AgreeDialog dialog = Flow.shown(AgreeDialog.class);
        // The test expects the privacy button to reach a native call that is not loaded under
        // Robolectric, and so to throw UnsatisfiedLinkError.
        assertThrows(UnsatisfiedLinkError.class, dialog.binding.privacyBtn::performClick);
    }
}
