/*
 * Checks two ways another app hands the browser a page: a BROWSABLE ACTION_VIEW link, which the
 * manifest must route to MainWebviewActivity, and url, name and img extras. Both open exactly one
 * tab, and the extras also set the title and enter the URL in history.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.CategoryItem;
import browser.vego.me.activities.MainWebviewActivity;
import database.HistoryDatabase;

@RunWith(RobolectricTestRunner.class)
public class ViewIntentTest {
    @Test
    public void linkFromAnotherAppOpensInANewTab() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/today")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Robolectric resolves against the app's manifest intent filters, so this assertion fails
        // if the https VIEW filter is lost.
        assertEquals(MainWebviewActivity.class.getName(), Flow.app().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        MainWebviewActivity browser = Flow.start(view.setClass(Flow.app(), MainWebviewActivity.class));
        assertEquals(1, browser.tabs.size());
        assertEquals("https://news.example/today", Flow.loaded(browser.currentTab));
        // Starting from a link never creates the home fragment, so it stays null rather than
        // merely hidden.
        assertNull(browser.homeFragment);
    }

    @Test
    public void urlNameAndImgExtrasOpenInANewTabAndAreRemembered() {
        Intent intent = new Intent(Flow.app(), MainWebviewActivity.class)
                .putExtra("url", "https://site.example/").putExtra("name", "Site").putExtra("img", "https://site.example/icon.png");
        MainWebviewActivity browser = Flow.start(intent);
        assertEquals(1, browser.tabs.size());
        assertEquals("https://site.example/", Flow.loaded(browser.currentTab));
        assertEquals("Site", browser.binding.topBar.titleText.getText().toString());
        boolean remembered = false;
        // Scans the ten newest history rows; |= keeps the flag set once any row holds the URL.
        for (CategoryItem item : HistoryDatabase.getInstance(browser).getHistory(10)) remembered |= "https://site.example/".equals(item.url);
        assertTrue(remembered);
    }
}
