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
        for (char c : pin.toCharArray()) keys[c - '0'].performClick();
        Flow.waitMs(500);
    }

    static String dots(PasswordActivity p) {
        return "" + p.binding.pinInput1.getText() + p.binding.pinInput2.getText() + p.binding.pinInput3.getText() + p.binding.pinInput4.getText();
    }

    static PasswordActivity open(int mode) {
        return Robolectric.buildActivity(PasswordActivity.class,
                new Intent(Flow.app(), PasswordActivity.class).putExtra("mode", mode)).setup().get();
    }

    @Test
    public void unlockRightPinOpensBrowserWrongPinSaysSoAndClearsDots() {
        Flow.pref("hash", PasswordActivity.md5("2580"));
        PasswordActivity p = Flow.open(PasswordActivity.class, Flow.launch());
        type(p, "2581");
        assertEquals(p.getString(R.string.pass_not_valid), ShadowToast.getTextOfLatestToast());
        assertEquals("", dots(p));
        assertNull(Flow.next());
        type(p, "2580");
        assertEquals(MainWebviewActivity.class.getName(), Flow.next().getComponent().getClassName());
        assertTrue(p.isFinishing());
    }

    @Test
    public void setAsksTwiceAndStoresHashDeleteNeedsThePin() {
        PasswordActivity p = open(1);
        type(p, "3690");
        assertEquals(p.getString(R.string.enter_confirm_pass), p.binding.titleText.getText().toString());
        type(p, "3691");
        assertEquals(p.getString(R.string.pass_not_confirmed), ShadowToast.getTextOfLatestToast());
        assertEquals("", Flow.pref("hash"));
        type(p, "3690");
        type(p, "3690");
        assertEquals(PasswordActivity.md5("3690"), Flow.pref("hash"));
        assertTrue(p.isFinishing());

        p = open(2);
        p.binding.digitButton4.performClick();
        p.binding.digitButton7.performClick();
        p.binding.deleteButton.performClick();
        assertEquals("4", dots(p));
        type(p, "700");
        assertEquals(p.getString(R.string.pass_not_valid), ShadowToast.getTextOfLatestToast());
        assertEquals(PasswordActivity.md5("3690"), Flow.pref("hash"));
        type(p, "3690");
        assertEquals("", Flow.pref("hash"));
        assertEquals(p.getString(R.string.pass_has_deleted), ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
    }
}
