/*
 * Shared helpers for the Robolectric tests: they launch the splash and open the screen it started,
 * reach the browser as a returning user, read and write the app settings, start the local API
 * server, and drive lists, popups, dialogs and activity results. Time is moved on by idling
 * Robolectric's paused main looper, and until also sleeps for real so that worker threads can
 * finish. Every helper uses the single Robolectric application, so settings and the database are
 * shared by all calls in a test.
 */
package browser.vego.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.browser.ui.BrowserTab;
import app.download.PrefsStore;
import browser.vego.me.activities.MainWebviewActivity;
import browser.vego.me.activities.Splash;
import database.HistoryDatabase;
import server.ApiServer;

/** The way a user goes (launch the splash, wait, open whatever was started), the browser as a returning user reaches it, and the waits the tests need. */
public final class Flow {
    /**
     * Camera plus storage read and write permissions, granted by tests whose screens need them.
     */
    public static final String[] STORAGE = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static Application app() { return RuntimeEnvironment.getApplication(); }

    public static HistoryDatabase db() { return HistoryDatabase.getInstance(app()); }

    /**
     * Writes through the app's own PrefsStore, so values are stored as the app stores them.
     */
    public static void pref(String key, String value) { PrefsStore.saveSetting(app(), key, value); }

    /**
     * Reads the "AppSetting" preferences directly, and an unset key reads as "".
     */
    public static String pref(String key) { return app().getSharedPreferences("AppSetting", 0).getString(key, ""); }

    /**
     * Moves the paused main looper's clock forward by ms, running everything due in that time.
     */
    public static void waitMs(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    public static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Idles the main looper until the condition holds (a server answer or a worker thread's result arrived), at most 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms each, about 10 s. Each round runs the main looper and then
        // sleeps for real, so background threads can deliver their results.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        // One last idle before the check, so work posted during the final sleep is counted.
        assertTrue(condition.getAsBoolean());
    }

    public static Intent next() { return shadowOf(app()).getNextStartedActivity(); }

    /** The next started screen, which must be cls. */
    public static Intent next(Class<? extends Activity> cls) {
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The intent of the last activity that asker started for a result.
     */
    public static Intent askedForResult(Activity asker) { return shadowOf(asker).getNextStartedActivityForResult().intent; }

    /** Hands the finished screen's result back to the activity that asked for it. */
    public static void returned(Activity asker, Activity finished) {
        assertTrue(finished.isFinishing());
        // Uses finished's own intent as the request, with finished's result code and data, so that
        // the asker's onActivityResult receives what the screen set.
        shadowOf(asker).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Launches the splash, lets its 1.5 s pass and returns the intent of the screen it opened. */
    public static Intent launch() {
        Robolectric.buildActivity(Splash.class).setup();
        // The splash opens its next screen only after 1.5 s, so the clock is moved on that far
        // before the started intent is read.
        waitMs(1500);
        return next();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails when the intent targets another class, so a test cannot build the wrong screen.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The browser as a returning user reaches it. */
    public static MainWebviewActivity start() {
        serve();
        // IsIntro and Agreement both set skip the intro and the consent dialog, so launch leads
        // straight to the browser.
        pref("IsIntro", "true");
        pref("Agreement", "true");
        MainWebviewActivity browser = open(MainWebviewActivity.class, launch());
        idle();
        return browser;
    }

    /**
     * Builds the browser directly from the given intent without the splash; only Agreement is set.
     */
    public static MainWebviewActivity start(Intent intent) {
        serve();
        pref("Agreement", "true");
        MainWebviewActivity browser = Robolectric.buildActivity(MainWebviewActivity.class, intent).setup().get();
        idle();
        return browser;
    }

    /** The API server replacement the app's requests reach (GUIDE decision 9). */
    public static void serve() {
        try {
            ApiServer.start();
        } catch (IOException e) {
            // Wrapped as an unchecked exception, so that callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** Public folders (Download/, DCIM/, ...) on this test's external storage, also for FileProvider, which keeps the roots of the first storage it saw. */
    public static void publicStorage() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Clears FileProvider's static sCache so that its roots are read again from this test's
        // storage.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    public static String loaded(BrowserTab tab) { return shadowOf(tab.webView).getLastLoadedUrl(); }

    /** A page of MainActivity's pager, hosted as that pager would (MainActivity's onCreate stops at its hidden native call). */
    public static <F extends Fragment> F host(FragmentActivity host, F page) {
        // commitNow attaches the page at once, and idle then runs anything the page posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        return page;
    }

    @SuppressWarnings("unchecked")
    public static <T extends RecyclerView.ViewHolder> T row(RecyclerView list, int position) {
        // Scrolls first, because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out; the cast takes the caller's holder type unchecked.
        list.scrollToPosition(position);
        idle();
        return (T) list.findViewHolderForAdapterPosition(position);
    }

    /** Opens the popup menu the button shows and taps one of its entries. */
    public static void popup(View button, int id) {
        button.performClick();
        // The menu is found as the latest popup window, and the entry is tapped by its id within
        // that window's content.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    /** The showing dialog of that class, or null. */
    public static <T extends Dialog> T shown(Class<T> cls) {
        // Dialogs that were shown but are now dismissed are skipped by the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (cls.isInstance(d) && d.isShowing()) return cls.cast(d);
        return null;
    }
}
