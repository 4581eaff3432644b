/*
 * Drives MainWebviewActivity under Robolectric through the tab life cycle. It adds, switches and
 * closes tabs from the switcher's cards, uses the new-tab card, and covers pages that open new
 * windows, a page's file input and the back button. The card helper opens the switcher when needed
 * and returns the view holder at a position, so the tests click real card views. Each step is
 * checked against the activity's tabs list, currentTab, counter text and home fragment.
 */
package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.browser.ui.BrowserTab;
import app.games.WebTabsAdapter;
import browser.vego.me.activities.MainWebviewActivity;
import dialogs.PopWindowDialog;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Opens the switcher only when it is not already showing, so two calls in a row leave it open.
     * findViewHolderForAdapterPosition returns null when no holder is bound at that position.
     */
    static WebTabsAdapter.TabHolder card(MainWebviewActivity browser, int position) {
        if (!browser.tabSwitcher.isShowing()) browser.binding.topBar.switchPagesBtn.performClick();
        Flow.idle();
        RecyclerView list = browser.tabSwitcher.recyclerView;
        return (WebTabsAdapter.TabHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** The WebView provider's reading of the chooser's answer (GUIDE decision 11). */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ChooserResult {
        @Implementation
        protected static Uri[] parseResult(int code, Intent data) { return code == Activity.RESULT_OK && data != null ? new Uri[]{data.getData()} : null; }
    }

    @Test
    @Config(shadows = ChooserResult.class)
    public void addSwitchCloseNewTabAndNewWindow() {
        MainWebviewActivity browser = Flow.start();
        browser.addTab("A", "", "https://a.example/", null);
        browser.addTab("B", "", "https://b.example/", null);
        Flow.idle();
        // addTab appends, so index 0 is A and index 1 is B. The asserts below show that the last
        // tab added becomes current, while A is loaded but hidden and the home fragment is not
        // visible.
        BrowserTab a = browser.tabs.get(0), b = browser.tabs.get(1);
        assertSame(b, browser.currentTab);
        assertEquals("https://a.example/", Flow.loaded(a));
        assertTrue(a.isHidden());
        assertFalse(browser.homeFragment.isVisible());
        assertEquals("2", browser.binding.topBar.switchPagesText.getText().toString());

        card(browser, 0).itemView.performClick();
        Flow.idle();
        assertSame(a, browser.currentTab);
        assertFalse(browser.tabSwitcher.isShowing());
        assertTrue(b.isHidden());
        assertFalse(a.isHidden());
        // The switcher is opened here and dismissed below, so card() at the title check has to
        // open it again. The asserted title is therefore what the card shows after onReceivedTitle
        // has run.
        card(browser, 0);
        browser.tabSwitcher.dismiss();
        shadowOf(a.webView).getWebChromeClient().onReceivedTitle(a.webView, "Page A");
        assertEquals("Page A", card(browser, 0).binding.siteTitle.getText().toString());

        card(browser, 1).binding.closeButton.performClick();
        Flow.idle();
        assertEquals(1, browser.tabs.size());
        assertSame(a, browser.currentTab);
        assertEquals("1", browser.binding.topBar.switchPagesText.getText().toString());

        // With one tab left, the new-tab card sits at position 1, just past the last tab card.
        // Clicking it adds a second tab loading about:blank and opens bookmarkFragment.
        card(browser, 1).itemView.performClick(); // the new-tab card
        Flow.idle();
        assertEquals(2, browser.tabs.size());
        assertEquals("about:blank", Flow.loaded(browser.currentTab));
        assertNotNull(browser.bookmarkFragment);
        // The first back press only clears bookmarkFragment. The count of 3 tabs after the next
        // window request shows that it closed no tab.
        browser.onBackPressed();
        assertNull(browser.bookmarkFragment);

        // a page asking for a new window gets a tab whose WebView is handed back through the message
        BrowserTab opener = browser.currentTab;
        // Message.obtain with a main-looper handler gives the message a target. Its obj carries
        // the WebViewTransport that the activity fills with the new window's WebView.
        Message msg = Message.obtain(new Handler(Looper.getMainLooper()), () -> { });
        WebView.WebViewTransport transport = opener.webView.new WebViewTransport();
        msg.obj = transport;
        // With isDialog false, the request becomes a third tab, and the transport holds that new
        // current tab's WebView.
        shadowOf(opener.webView).getWebChromeClient().onCreateWindow(opener.webView, false, true, msg);
        Flow.idle();
        assertEquals(3, browser.tabs.size());
        assertSame(browser.currentTab.webView, transport.getWebView());
        msg = Message.obtain(new Handler(Looper.getMainLooper()), () -> { });
        msg.obj = transport = opener.webView.new WebViewTransport();
        // With isDialog true, the window opens in a PopWindowDialog whose own WebView goes into
        // the transport, and the tab count stays at 3.
        shadowOf(opener.webView).getWebChromeClient().onCreateWindow(opener.webView, true, true, msg);
        PopWindowDialog window = (PopWindowDialog) ShadowDialog.getLatestDialog();
        assertTrue(window.isShowing());
        assertSame(window.webView, transport.getWebView());
        assertEquals(3, browser.tabs.size());
        window.binding.closeButton.performClick();

        // the page's file input: the chooser is started with request code 100 and its answer goes back to the page
        Uri[][] chosen = {null};
        // createIntent returns this very instance, so assertSame on the started intent proves the
        // activity launched the intent that the page's params built.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        shadowOf(opener.webView).getWebChromeClient().onShowFileChooser(opener.webView, uris -> chosen[0] = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return pick; }
        });
        ShadowActivity.IntentForResult started = shadowOf(browser).getNextStartedActivityForResult();
        assertSame(pick, started.intent);
        assertEquals(100, started.requestCode);
        // Delivers RESULT_OK with the picked Uri to the activity as the chooser's answer. Through
        // ChooserResult it reaches the page's callback as a one-element array.
        shadowOf(browser).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/photo.jpg")));
        assertArrayEquals(new Uri[]{Uri.parse("content://files/photo.jpg")}, chosen[0]);

        while (!browser.tabs.isEmpty()) {
            browser.closeTab(browser.currentTab);
            Flow.idle();
        }
        assertTrue(browser.homeFragment.isVisible());
        assertEquals("0", browser.homeFragment.binding.bottomLayout.tabsCountText.getText().toString());
    }

    /**
     * Back is tried in this order: page history first, then closing the tab, and on the last tab,
     * showing home while keeping that tab.
     */
    @Test
    public void backGoesBackInHistoryThenClosesTheTabThenShowsHome() {
        MainWebviewActivity browser = Flow.start();
        browser.addTab("A", "", "https://a.example/", null);
        browser.addTab("B", "", "https://b.example/", null);
        Flow.idle();
        BrowserTab b = browser.currentTab;
        shadowOf(b.webView).setCanGoBack(true);
        browser.onBackPressed();
        assertEquals(1, shadowOf(b.webView).getGoBackInvocations());

        shadowOf(b.webView).setCanGoBack(false);
        browser.onBackPressed();
        Flow.idle();
        assertEquals(1, browser.tabs.size());
        assertFalse(browser.tabs.contains(b));

        // On the last tab with no history, back does not close the tab: home becomes visible, the
        // tab stays and the counter reads "1".
        shadowOf(browser.currentTab.webView).setCanGoBack(false);
        browser.onBackPressed();
        Flow.idle();
        assertTrue(browser.homeFragment.isVisible());
        assertEquals(1, browser.tabs.size());
        assertEquals("1", browser.homeFragment.binding.bottomLayout.tabsCountText.getText().toString());
    }
}
