/*
 * Robolectric tests for GameWebViewActivity, the screen that plays a game page in a WebView. The
 * test WebView never runs a page, so each test calls the WebViewClient callbacks and the "Android"
 * bridge by hand and checks the activity's response: the loading dialog, the reload layout, the
 * CloseDialog on back, orientation requests and certificate prompts. Each test builds a fresh
 * activity with open(). Flow is the shared helper for the app context, dialog lookup and
 * main-looper idling.
 */
package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;

import browser.vego.me.activities.GameWebViewActivity;
import dialogs.CloseDialog;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * The address every test expects the activity to load; it is only compared against, never
     * fetched.
     */
    static final String URL = "https://games.example/play/";

    /**
     * Builds the activity and runs it through create, start and resume, with URL as its "url"
     * extra so onCreate has an address to load.
     */
    GameWebViewActivity open() {
        Intent i = new Intent(Flow.app(), GameWebViewActivity.class).putExtra("url", URL);
        return Robolectric.buildActivity(GameWebViewActivity.class, i).setup().get();
    }

    @Test
    public void loadsWithLoadingDialogAndBackAsksToLeave() {
        GameWebViewActivity game = open();
        WebView web = game.webView;
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("Android"));
        // The WebView runs no page here (GUIDE decision 11): play its callbacks.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A clean load: onPageStarted shows the loading dialog, and onPageFinished hides it and
        // leaves the reload layout GONE.
        client.onPageStarted(web, URL, null);
        assertTrue(game.loadingDialog.isShowing());
        client.onPageFinished(web, URL);
        assertFalse(game.loadingDialog.isShowing());
        assertEquals(View.GONE, game.binding.reloadPage.rootLayout.getVisibility());

        // With the page loaded, back asks through CloseDialog instead of finishing. Cancel
        // dismisses it and keeps the activity, while a second back followed by confirm finishes
        // it.
        game.onBackPressed();
        assertNotNull(Flow.shown(CloseDialog.class));
        game.closeDialog.binding.cancelBtn.performClick();
        assertNull(Flow.shown(CloseDialog.class));
        assertFalse(game.isFinishing());
        game.onBackPressed();
        game.closeDialog.binding.confirmBtn.performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void loadErrorShowsReloadAndBackThenCloses() {
        GameWebViewActivity game = open();
        WebView web = game.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, URL, null);
        // An error that arrives between start and finish still lets onPageFinished hide the
        // dialog, but the reload layout stays VISIBLE afterwards.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", URL);
        client.onPageFinished(web, URL);
        assertFalse(game.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, game.binding.reloadPage.rootLayout.getVisibility());

        // The reload button calls WebView.reload exactly once. The next onPageStarted hides the
        // reload layout, so the test raises the error again before checking back.
        game.binding.reloadPage.reloadButton.performClick();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        client.onPageStarted(web, URL, null);
        assertEquals(View.GONE, game.binding.reloadPage.rootLayout.getVisibility());
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", URL);

        // While the load error is showing, back finishes the activity at once and never opens
        // CloseDialog.
        game.onBackPressed();
        assertTrue(game.isFinishing());
        assertNull(Flow.shown(CloseDialog.class));
    }

    @Test
    public void bridgeChangesOrientationOnTheMainThread() throws Exception {
        GameWebViewActivity game = open();
        // The object registered under "Android". It is called from a plain thread below, as a
        // page's script would call it off the main thread.
        final GameWebViewActivity.GameJsInterface bridge =
                (GameWebViewActivity.GameJsInterface) shadowOf(game.webView).getJavascriptInterface("Android");
        // Holds any throwable from the worker thread, because an exception thrown there would not
        // fail the test on its own.
        final Throwable[] failure = new Throwable[1];
        Thread js = new Thread(new Runnable() {
            public void run() {
                try { bridge.changeOrientation("landscape"); } catch (Throwable t) { failure[0] = t; }
            }
        });
        js.start();
        js.join();
        assertNull(failure[0]);
        // The orientation change is posted to the main looper, so getRequestedOrientation only
        // reports landscape after idling.
        Flow.idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
    }

    @Test
    public void certificateErrorNeverLoadsThePage() {
        GameWebViewActivity game = open();
        WebViewClient client = shadowOf(game.webView).getWebViewClient();
        SslErrorHandler continued = Shadow.newInstanceOf(SslErrorHandler.class);
        // A null SslError is passed. Pressing the dialog's positive button still leads to cancel()
        // on the handler and never to proceed().
        client.onReceivedSslError(game.webView, continued, null);
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.idle();
        assertTrue(shadowOf(continued).wasCancelCalled());
        assertFalse(shadowOf(continued).wasProceedCalled());

        SslErrorHandler backedOut = Shadow.newInstanceOf(SslErrorHandler.class);
        client.onReceivedSslError(game.webView, backedOut, null);
        // Dismissing the prompt by cancelling the dialog also cancels the handler.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        Flow.idle();
        assertTrue(shadowOf(backedOut).wasCancelCalled());
    }

    @Test
    public void withoutAUrlTheScreenClosesAndIsDestroyed() {
        // With no "url" extra the activity finishes during setup, and after destroy its webView
        // field is null.
        GameWebViewActivity game = Robolectric.buildActivity(GameWebViewActivity.class).setup().destroy().get();
        assertTrue(game.isFinishing());
        assertNull(game.webView);
    }
}
