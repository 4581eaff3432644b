package ui;

import app.browser.ui.BrowserTab;
import browser.vego.me.wedgits.CustomWebView;

/** The swipe callback a tab hands its CustomWebView: the toolbar it moves is the tab's activity's. */
public class TabSwipeCallback implements CustomWebView.SwipeCallback {
    public final BrowserTab host;

    public TabSwipeCallback(BrowserTab host) {
        this.host = host;
    }
}
