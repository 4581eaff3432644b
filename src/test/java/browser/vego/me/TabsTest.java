package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.browser.ui.BrowserTab;
import app.games.WebTabsAdapter;
import browser.vego.me.activities.MainWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    static WebTabsAdapter.TabHolder card(MainWebviewActivity browser, int position) {
        if (!browser.tabSwitcher.isShowing()) browser.binding.bottomBar.switchPagesBtn.performClick();
        Web.idle();
        RecyclerView list = browser.tabSwitcher.recyclerView;
        return (WebTabsAdapter.TabHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void addSwitchCloseNewTabAndNewWindow() {
        MainWebviewActivity browser = Web.start();
        browser.addTab("A", "", "https://a.example/", null);
        browser.addTab("B", "", "https://b.example/", null);
        Web.idle();
        BrowserTab a = browser.tabs.get(0), b = browser.tabs.get(1);
        assertSame(b, browser.currentTab);
        assertEquals("https://a.example/", Web.loaded(a));
        assertTrue(a.isHidden());
        assertFalse(browser.homeFragment.isVisible());
        assertEquals("2", browser.binding.bottomBar.switchPagesText.getText().toString());

        card(browser, 0).itemView.performClick();
        Web.idle();
        assertSame(a, browser.currentTab);
        assertFalse(browser.tabSwitcher.isShowing());
        assertTrue(b.isHidden());
        assertFalse(a.isHidden());

        card(browser, 1).binding.closeButton.performClick();
        Web.idle();
        assertEquals(1, browser.tabs.size());
        assertSame(a, browser.currentTab);
        assertEquals("1", browser.binding.bottomBar.switchPagesText.getText().toString());

        card(browser, 1).itemView.performClick(); // the new-tab card
        Web.idle();
        assertEquals(2, browser.tabs.size());
        assertEquals("about:blank", Web.loaded(browser.currentTab));
        assertNotNull(browser.bookmarkFragment);
        browser.onBackPressed();
        assertNull(browser.bookmarkFragment);

        // a page asking for a new window gets a tab whose WebView is handed back through the message
        BrowserTab opener = browser.currentTab;
        Message msg = Message.obtain(new Handler(Looper.getMainLooper()), () -> { });
        WebView.WebViewTransport transport = opener.webView.new WebViewTransport();
        msg.obj = transport;
        shadowOf(opener.webView).getWebChromeClient().onCreateWindow(opener.webView, false, true, msg);
        Web.idle();
        assertEquals(3, browser.tabs.size());
        assertSame(browser.currentTab.webView, transport.getWebView());

        while (!browser.tabs.isEmpty()) {
            browser.closeTab(browser.currentTab);
            Web.idle();
        }
        assertTrue(browser.homeFragment.isVisible());
        assertEquals("0", browser.homeFragment.binding.bottomLayout.tabsCountText.getText().toString());
    }

    @Test
    public void backGoesBackInHistoryThenClosesTheTabThenShowsHome() {
        MainWebviewActivity browser = Web.start();
        browser.addTab("A", "", "https://a.example/", null);
        browser.addTab("B", "", "https://b.example/", null);
        Web.idle();
        BrowserTab b = browser.currentTab;
        shadowOf(b.webView).setCanGoBack(true);
        browser.onBackPressed();
        assertEquals(1, shadowOf(b.webView).getGoBackInvocations());

        shadowOf(b.webView).setCanGoBack(false);
        browser.onBackPressed();
        Web.idle();
        assertEquals(1, browser.tabs.size());
        assertFalse(browser.tabs.contains(b));

        shadowOf(browser.currentTab.webView).setCanGoBack(false);
        browser.onBackPressed();
        Web.idle();
        assertTrue(browser.homeFragment.isVisible());
        assertEquals(1, browser.tabs.size());
    }
}
