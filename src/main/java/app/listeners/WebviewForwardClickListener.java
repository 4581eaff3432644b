/*
 * Moves the current tab's WebView one page forward when the button is tapped.
 */
package app.listeners;

import android.view.View;

import app.browser.ui.BrowserTab;
import browser.vego.me.activities.MainWebviewActivity;

public class WebviewForwardClickListener implements View.OnClickListener {
    public final MainWebviewActivity activity;

    public WebviewForwardClickListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BrowserTab browserTab = activity.currentTab;
        // Checking canGoForward first makes a tap with no forward history do nothing.
        if (browserTab.webView.canGoForward()) {
            browserTab.webView.goForward();
        }

    }
}
