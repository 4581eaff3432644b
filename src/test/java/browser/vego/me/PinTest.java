/*
 * Drives the PIN screen through its digit keypad and checks what it shows, stores and starts. Each
 * test first stores a "hash" preference and opens PasswordActivity. The helper type clicks one key
 * button per digit and then lets time pass. The helper dots reads back the four input fields. The
 * first test checks that a wrong PIN shows the not-valid toast, empties the fields and starts
 * nothing, while the right PIN starts MainWebviewActivity and finishes the screen. The second test
 * opens the screen with a "mode" extra of 1 and checks that the new PIN is asked for twice before
 * its hash replaces the old one.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.PasswordKeypadBaseBinding;
import browser.vego.me.activities.MainWebviewActivity;
import browser.vego.me.activities.PasswordActivity;

@RunWith(RobolectricTestRunner.class)
public class PinTest {
    static void type(PasswordActivity p, String pin) {
        PasswordKeypadBaseBinding b = p.binding;
        TextView[] keys = {b.digitButton0, b.digitButton1, b.digitButton2, b.digitButton3, b.digitButton4,
                b.digitButton5, b.digitButton6, b.digitButton7, b.digitButton8, b.digitButton9};
        // c - '0' turns each character into its key index, so "2581" clicks keys[2], keys[5],
        // keys[8] and keys[1] in that order; any non-digit character would index outside the
        // array.
        for (char c : pin.toCharArray()) keys[c - '0'].performClick();
        // The 500 ms pause comes after the last digit, so the screen's response to a full PIN is
        // in place before the caller asserts.
        Flow.waitMs(500);
    }

    static String dots(PasswordActivity p) {
        // The leading "" makes + join the four CharSequence values as text, so four empty fields
        // give "".
        return "" + p.binding.pinInput1.getText() + p.binding.pinInput2.getText() + p.binding.pinInput3.getText() + p.binding.pinInput4.getText();
    }

    @Test
    public void unlockRightPinOpensBrowserWrongPinSaysSoAndClearsDots() {
        // The stored value is md5 of "2580", so that is the right PIN, and "2581" differs from it
        // only in the last digit.
        Flow.pref("hash", PasswordActivity.md5("2580"));
        PasswordActivity p = Flow.open(PasswordActivity.class, Flow.launch());
        type(p, "2581");
        assertEquals(p.getString(R.string.pass_not_valid), ShadowToast.getTextOfLatestToast());
        assertEquals("", dots(p));
        // A null here means the wrong PIN started no screen.
        assertNull(Flow.next());
        type(p, "2580");
        Flow.next(MainWebviewActivity.class);
        assertTrue(p.isFinishing());
    }

    @Test
    public void setModeWithAPinAlreadyStoredAsksForTheNewOneTwice() {
        Flow.pref("hash", PasswordActivity.md5("2580"));
        // The "mode" extra of 1 selects setting a PIN even though a hash is already stored, so the
        // first four digits are taken as the new PIN.
        PasswordActivity p = Robolectric.buildActivity(PasswordActivity.class, new Intent(Flow.app(), PasswordActivity.class).putExtra("mode", 1)).setup().get();
        type(p, "1234");
        // After one entry the title changes to the confirm prompt, and nothing is saved yet.
        assertEquals(p.getString(R.string.enter_confirm_pass), p.binding.titleText.getText().toString());
        type(p, "1234");
        // Only after the second, matching entry does the "hash" preference hold md5 of the new
        // PIN.
        assertEquals(PasswordActivity.md5("1234"), Flow.pref("hash"));
        assertTrue(p.isFinishing());
    }
}
