/*
 * Tests the search screen that the browser activity keeps as bookmarkFragment. Text that looks
 * like an address opens in a tab with https added. Other text is put into the current engine's
 * urlTemplate. While typing, matching history appears at once and suggestions appear later. Each
 * step clicks a view and then calls Flow.idle before asserting on fragments or tabs.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.browser.ui.BookmarkFragment;
import app.search.SearchEngineManager;
import browser.vego.me.activities.MainWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    @Test
    public void typedUrlOpensInATabAndOtherTextIsSearched() {
        MainWebviewActivity browser = Flow.start();
        // Tapping the start page's search field is one of the two ways tested to open the search
        // screen; the title bar is the other.
        browser.homeFragment.startPageFragment.binding.searchEt.performClick();
        Flow.idle();
        BookmarkFragment search = browser.bookmarkFragment;
        assertTrue(search.isVisible());
        // "example.com/page" has a dot and a path but no scheme, and the test expects it to be
        // treated as an address, not a search.
        search.binding.searchEditText.setText("example.com/page");
        search.binding.searchButton.performClick();
        Flow.idle();
        // Once a search is submitted the activity clears its bookmarkFragment reference, and the
        // home fragment is hidden behind the new tab.
        assertNull(browser.bookmarkFragment);
        assertEquals(1, browser.tabs.size());
        assertEquals("https://example.com/page", Flow.loaded(browser.currentTab));
        assertFalse(browser.homeFragment.isVisible());

        // The second search starts from the tab's title bar, so it loads into the current tab and
        // the tab count stays 1.
        browser.binding.topBar.titleText.performClick();
        Flow.idle();
        browser.bookmarkFragment.binding.searchEditText.setText("cheap flights");
        browser.bookmarkFragment.binding.searchButton.performClick();
        Flow.idle();
        String template = SearchEngineManager.getInstance().getCurrentEngine(browser).urlTemplate;
        // The space in "cheap flights" reaches the template as %20, put where $text stands.
        assertEquals(template.replace("$text", "cheap%20flights"), Flow.loaded(browser.currentTab));
        assertEquals(1, browser.tabs.size());
    }

    @Test
    public void suggestionsAndMatchingHistoryShowWhileTypingThenClearAndCancel() throws Exception {
        Flow.db().addEntry("Weather today", "https://weather.example/");
        Flow.db().addEntry("Other page", "https://other.example/");
        MainWebviewActivity browser = Flow.start();
        browser.binding.topBar.searchBtn.performClick();
        Flow.idle();
        BookmarkFragment search = browser.bookmarkFragment;
        search.binding.searchEditText.setText("weather");
        // History filtering happens on setText with no wait. Only the entry whose address or title
        // contains "weather" remains, even though the stored title starts with a capital letter.
        assertEquals(1, search.historyAdapter.items.size());
        assertEquals("https://weather.example/", search.historyAdapter.items.get(0).url);

        // Suggestions arrive later than history, so the test polls until the list is filled before
        // checking the layout.
        Flow.until(() -> !search.suggestions.isEmpty());
        assertEquals(View.VISIBLE, search.binding.suggLayout.getVisibility());
        assertTrue(search.suggestions.get(0).url.contains("weather"));

        search.binding.clearTextButton.performClick();
        assertEquals("", search.binding.searchEditText.getText().toString());
        // Clicking the root view outside the input dismisses the screen: the reference is cleared
        // and the fragment is removed.
        search.binding.getRoot().performClick();
        Flow.idle();
        assertNull(browser.bookmarkFragment);
        assertFalse(search.isAdded());
    }
}
