/*
 * Tests how Splash routes a launch. A stored PIN hash sends it straight to PasswordActivity.
 * Without one it waits and then opens the intro, and once IsIntro is set the launch target becomes
 * the browser.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import browser.vego.me.activities.AppIntroActivity;
import browser.vego.me.activities.MainWebviewActivity;
import browser.vego.me.activities.PasswordActivity;
import browser.vego.me.activities.Splash;

@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {
    @Test
    public void splashRoutesByStoredPinThenIntroFlag() {
        // With a hash stored, the splash opens PasswordActivity with mode 3 and finishes at once.
        Flow.pref("hash", PasswordActivity.md5("1234"));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent toPin = Flow.next(PasswordActivity.class);
        assertEquals(3, toPin.getIntExtra("mode", 0));
        assertTrue(splash.isFinishing());

        Flow.pref("hash", "");
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Without a hash nothing starts at first. After 1500 ms the splash opens the intro,
        // because IsIntro is not set.
        assertNull(Flow.next());
        Flow.waitMs(1500);
        Flow.next(AppIntroActivity.class);
        assertTrue(splash.isFinishing());

        Flow.pref("IsIntro", "true");
        assertEquals(MainWebviewActivity.class.getName(), Flow.launch().getComponent().getClassName());
    }
}
