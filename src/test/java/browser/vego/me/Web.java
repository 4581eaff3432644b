package browser.vego.me;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.browser.ui.BrowserTab;
import browser.vego.me.activities.MainWebviewActivity;
import server.ApiServer;

/** The browser as a returning user reaches it, and the waits its tests need. */
public final class Web {
    public static MainWebviewActivity start() {
        serve();
        Flow.pref("IsIntro", "true");
        Flow.pref("Agreement", "true");
        MainWebviewActivity browser = Flow.open(MainWebviewActivity.class, Flow.launch());
        idle();
        return browser;
    }

    public static MainWebviewActivity start(Intent intent) {
        serve();
        Flow.pref("Agreement", "true");
        MainWebviewActivity browser = Robolectric.buildActivity(MainWebviewActivity.class, intent).setup().get();
        idle();
        return browser;
    }

    /** The API server replacement the app's requests reach (GUIDE decision 9). */
    public static void serve() {
        try {
            ApiServer.start();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Idles the main looper until the condition holds (a server answer arrived), at most 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    public static String loaded(BrowserTab tab) { return shadowOf(tab.webView).getLastLoadedUrl(); }
}
