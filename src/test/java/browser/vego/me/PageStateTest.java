/*
 * Checks how the browser's top bar, web toolbar, progress bar, reload overlay and history react to
 * a tab's WebView callbacks. The tests take the WebViewClient and WebChromeClient the tab
 * installed from the Robolectric shadow and call them directly, in the order a real page load
 * would. UI state is asserted after each step. The second test passes an SSL error with a handler
 * that only records cancel(), then closes the warning with back.
 */
package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.browser.ui.BrowserTab;
import app.model.CategoryItem;
import browser.vego.me.activities.MainWebviewActivity;
import database.HistoryDatabase;
import dialogs.SslDetailsDialog;

@RunWith(RobolectricTestRunner.class)
public class PageStateTest {
    /**
     * Returns the resource id the SSL icon's current drawable was created from, so icon states can
     * be compared as drawable ids.
     */
    static int icon(MainWebviewActivity browser) {
        return shadowOf(browser.binding.topBar.sslImg.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void titleSslBackForwardReloadErrorAndHistory() {
        MainWebviewActivity browser = Flow.start();
        String url = "https://secure.example/";
        browser.addTab("", "", url, null);
        Flow.idle();
        BrowserTab tab = browser.currentTab;
        WebViewClient client = shadowOf(tab.webView).getWebViewClient();
        WebChromeClient chrome = shadowOf(tab.webView).getWebChromeClient();

        // Refresh starts the spin animator and reloads the WebView once. The onPageStarted that
        // follows shows the progress bar and sets the not-detected SSL icon.
        browser.binding.topBar.refreshBtn.performClick();
        assertTrue(browser.binding.topBar.refreshBtn.rotateAnimator.isRunning());
        assertEquals(1, shadowOf(tab.webView).getReloadInvocations());
        client.onPageStarted(tab.webView, url, null);
        assertEquals(View.VISIBLE, tab.progress.getVisibility());
        assertEquals(R.drawable.ssl_not_detect_icon, icon(browser));
        chrome.onProgressChanged(tab.webView, 60);
        assertEquals(60, tab.progress.getProgress());
        chrome.onReceivedTitle(tab.webView, "Secure page");
        assertEquals("Secure page", browser.binding.topBar.titleText.getText().toString());
        // Two history entries with the current page last give a back entry and no forward entry.
        // doUpdateVisitedHistory turns that into back enabled and forward disabled.
        shadowOf(tab.webView).pushEntryToHistory("https://start.example/");
        shadowOf(tab.webView).pushEntryToHistory(url);
        client.doUpdateVisitedHistory(tab.webView, url, false);
        assertTrue(browser.binding.webToolbar.backButton.isEnabled());
        assertFalse(browser.binding.webToolbar.forwardButton.isEnabled());
        // Finishing an https URL sets sslState to 1 and shows the secure icon. It also leaves the
        // spin animator with a repeat count of 1 and hides the progress bar.
        client.onPageFinished(tab.webView, url);
        assertEquals(1, tab.sslState);
        assertEquals(R.drawable.secure_conn_icon, icon(browser));
        assertEquals(1, browser.binding.topBar.refreshBtn.rotateAnimator.getRepeatCount());
        assertEquals(View.GONE, tab.progress.getVisibility());
        // The finished page must be in history exactly once among the latest ten entries.
        int visits = 0;
        for (CategoryItem item : HistoryDatabase.getInstance(browser).getHistory(10)) if (url.equals(item.url)) visits++;
        assertEquals(1, visits);

        // Tapping the secure icon shows an SslDetailsDialog titled with secure_connection_text. It
        // is dismissed so that later dialogs are not confused with it.
        browser.binding.topBar.sslImg.performClick();
        Dialog ssl = ShadowDialog.getLatestDialog();
        assertTrue(ssl instanceof SslDetailsDialog && ssl.isShowing());
        assertEquals(browser.getString(R.string.secure_connection_text), ((SslDetailsDialog) ssl).binding.titleText.getText().toString());
        ssl.dismiss();

        // An http URL finishing switches the icon back to not-detected.
        client.onPageFinished(tab.webView, "http://plain.example/");
        assertEquals(R.drawable.ssl_not_detect_icon, icon(browser));

        // A load error shows the reload overlay, and a later onPageFinished for the same URL
        // leaves it up. Only the reload button, which reloads a second time, followed by a new
        // onPageStarted hides it.
        client.onReceivedError(tab.webView, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        assertEquals(View.VISIBLE, tab.binding.reloadPage.rootLayout.getVisibility());
        client.onPageFinished(tab.webView, url);
        assertEquals(View.VISIBLE, tab.binding.reloadPage.rootLayout.getVisibility());
        tab.binding.reloadPage.reloadButton.performClick();
        assertEquals(2, shadowOf(tab.webView).getReloadInvocations());
        client.onPageStarted(tab.webView, url, null);
        assertEquals(View.GONE, tab.binding.reloadPage.rootLayout.getVisibility());

        // After back, the next history update enables forward, and forward calls goForward exactly
        // once.
        browser.binding.webToolbar.backButton.performClick();
        client.doUpdateVisitedHistory(tab.webView, url, false);
        assertTrue(browser.binding.webToolbar.forwardButton.isEnabled());
        browser.binding.webToolbar.forwardButton.performClick();
        assertEquals(1, shadowOf(tab.webView).getGoForwardInvocations());
    }

    @Test
    public void certificateWarningClosedWithBackCancelsTheLoad() {
        MainWebviewActivity browser = Flow.start();
        browser.addTab("", "", "https://bad-cert.example/", null);
        Flow.idle();
        BrowserTab tab = browser.currentTab;
        // A one-element array, so the anonymous handler can set the flag from inside cancel().
        boolean[] cancelled = {false};
        shadowOf(tab.webView).getWebViewClient().onReceivedSslError(tab.webView, new SslErrorHandler() {
            @Override
            public void cancel() { cancelled[0] = true; }
        }, null);
        Dialog warning = ShadowDialog.getLatestDialog();
        // Pressing back on the warning must both dismiss it and cancel the pending load through
        // the handler.
        warning.onBackPressed();
        Flow.idle();
        assertFalse(warning.isShowing());
        assertTrue(cancelled[0]);
    }
}
