/*
 * Tests the browser's home screen. It checks that the bottom bar's more and home buttons move the
 * pager between its two pages, that the tab button opens the tab switcher with no tabs counted,
 * and that the site sync started on launch stores a version preference and fills the top sites.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.browser.ui.HomeFragment;
import browser.vego.me.activities.MainWebviewActivity;
import database.HistoryDatabase;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void pagerBottomBarTabSwitcherAndSiteSync() throws Exception {
        MainWebviewActivity browser = Flow.start();
        HomeFragment home = browser.homeFragment;
        assertTrue(home.isVisible());
        assertEquals(0, home.binding.pager.getCurrentItem());
        assertTrue(home.startPageFragment.isResumed());

        // The more button moves the pager to page 1. The idle lets the page's fragment reach
        // resumed.
        home.binding.bottomLayout.moreBtn.performClick();
        Flow.idle();
        assertEquals(1, home.binding.pager.getCurrentItem());
        assertTrue(home.moreFragment.isResumed());
        home.binding.bottomLayout.homeBtn.performClick();
        Flow.idle();
        assertEquals(0, home.binding.pager.getCurrentItem());

        // No tab has been opened yet, so the counter reads "0".
        assertEquals("0", home.binding.bottomLayout.tabsCountText.getText().toString());
        home.binding.bottomLayout.tabBtnLayout.performClick();
        assertTrue(browser.tabSwitcher.isShowing());

        // the site sync sent on open is answered by the server replacement and stored
        Flow.until(() -> !Flow.pref("SitesVersion").isEmpty());
        assertFalse(Flow.pref("SitesVersion").isEmpty());
        // Besides the stored version, the sync leaves at least one top site in the history
        // database.
        assertFalse(HistoryDatabase.getInstance(browser).getTopSites(10).isEmpty());
    }
}
