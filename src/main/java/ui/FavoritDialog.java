/*
 * Stores only the BrowserTab passed at construction, in a final public field, and declares no
 * methods of its own.
 */
package ui;

import app.browser.ui.BrowserTab;
import browser.vego.me.wedgits.CustomWebView;

/** The swipe callback a tab hands its CustomWebView: the toolbar it moves is the tab's activity's. */
public class FavoritDialog implements CustomWebView.SwipeCallback {
    public final BrowserTab host;

    public FavoritDialog(BrowserTab host) {
        this.host = host;
    }
}
