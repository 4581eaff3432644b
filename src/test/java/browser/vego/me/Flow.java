package browser.vego.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import java.time.Duration;

import app.download.PrefsStore;
import browser.vego.me.activities.Splash;

/** The way a user goes: launch the splash, wait, open whatever was started. */
public final class Flow {
    public static Application app() { return RuntimeEnvironment.getApplication(); }

    public static void pref(String key, String value) { PrefsStore.saveSetting(app(), key, value); }

    public static String pref(String key) { return app().getSharedPreferences("AppSetting", 0).getString(key, ""); }

    public static void waitMs(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    public static Intent next() { return shadowOf(app()).getNextStartedActivity(); }

    /** Launches the splash, lets its 1.5 s pass and returns the intent of the screen it opened. */
    public static Intent launch() {
        Robolectric.buildActivity(Splash.class).setup();
        waitMs(1500);
        return next();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
