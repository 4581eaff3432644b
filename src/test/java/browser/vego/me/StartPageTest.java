/*
 * Tests the start page fragment inside the browser activity. It covers the engine icon, the
 * recent-history row, the fixed popular-sites row, the suggested sites, engine choice, voice
 * search, the consent dialog and the all-sites picker. The helper icon reads the Glide request
 * stored in a view's tag, so the test can check which address an image was asked for without
 * loading it. The helper row gets a list item's view by position, so clicks can be sent to single
 * rows. Rows and dialogs are checked after Flow.idle or a Flow.until poll, because some content
 * appears only after background work.
 */
package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.browser.ui.StartPageFragment;
import app.search.SearchEngineManager;
import browser.vego.me.activities.AllSitesActivity;
import browser.vego.me.activities.FavoritActivity;
import browser.vego.me.activities.MainWebviewActivity;
import database.HistoryDatabase;
import dialogs.AgreeDialog;
import dialogs.SearchEnginesDialog;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {
    /** What Glide was asked to load into the view (its request names the model). */
    static String icon(View v) { return String.valueOf(v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)); }

    static View row(RecyclerView list, int pos) { return Flow.row(list, pos).itemView; }

    static StartPageFragment home(MainWebviewActivity browser) { return browser.homeFragment.startPageFragment; }

    @Test
    public void startPageShowsEngineRecentsPopularAndSuggestedSitesAndOpensThem() throws Exception {
        // Eleven history entries are stored, one more than the recent row can show, so the more
        // button should be visible.
        for (int i = 1; i <= 11; i++) Flow.db().addEntry("Page " + i, "https://site" + i + ".example/");
        MainWebviewActivity browser = Flow.start();
        StartPageFragment home = home(browser);
        assertTrue(icon(home.binding.searchIcon).contains(SearchEngineManager.getInstance().getCurrentEngine(browser).iconUrl));

        // The row shows ten of the eleven entries, newest first, so "Page 11" is at position 0.
        assertEquals(10, home.binding.favRecycler.getAdapter().getItemCount());
        assertEquals("Page 11", ((TextView) row(home.binding.favRecycler, 0).findViewById(R.id.name)).getText().toString());
        assertTrue(icon(row(home.binding.favRecycler, 0).findViewById(R.id.img)).contains("url=site11.example"));
        assertEquals(View.VISIBLE, home.binding.moreFavBtn.getVisibility());
        home.binding.moreFavBtn.performClick();
        // The more button starts FavoritActivity for a result rather than a plain launch.
        assertEquals(FavoritActivity.class.getName(), Flow.askedForResult(browser).getComponent().getClassName());

        // The popular row has a fixed order, and each name maps to a bundled asset under
        // icons/popular.
        String[] popular = {"google", "facebook", "youtube", "twitter", "instagram", "linkedin", "tiktok", "yahoo", "snapchat", "vk"};
        assertEquals(10, home.binding.popularRecycler.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            assertTrue(icon(row(home.binding.popularRecycler, i).findViewById(R.id.img)).contains("file:///android_asset/icons/popular/" + popular[i] + ".png"));
            // Opening each asset fails the test with an IOException if the file is missing from
            // the assets.
            Flow.app().getAssets().open("icons/popular/" + popular[i] + ".png").close();
        }

        // Suggested sites fill in after the page opens, so the test waits until their layout is
        // shown.
        Flow.until(() -> home.binding.suggLayout.getVisibility() == View.VISIBLE);
        // The suggested list shows exactly what getTopSites(10) returns for the stored history.
        assertEquals(HistoryDatabase.getInstance(browser).getTopSites(10).size(), home.binding.suggRecycler.getAdapter().getItemCount());
        assertTrue(home.binding.suggRecycler.getAdapter().getItemCount() > 0);

        row(home.binding.popularRecycler, 0).performClick();
        Flow.idle();
        assertEquals("https://google.com", Flow.loaded(browser.currentTab));
        row(home.binding.favRecycler, 0).performClick();
        Flow.idle();
        // The recent-row click after it opens a second tab rather than reusing the first.
        assertEquals(2, browser.tabs.size());
        assertEquals("https://site11.example/", Flow.loaded(browser.currentTab));
    }

    @Test
    public void chosenEngineIsStoredShownAndUsedForTheNextSearch() {
        MainWebviewActivity browser = Flow.start();
        StartPageFragment home = home(browser);
        home.binding.searchIcon.performClick();
        // The dialog object exists only after the icon click, and it lists every engine the
        // manager holds.
        SearchEnginesDialog dialog = home.engineDialog;
        assertTrue(dialog.isShowing());
        assertEquals(SearchEngineManager.getInstance().engines.size(), dialog.binding.recyclerView.getAdapter().getItemCount());
        // The engine at index 1 is taken as the one to pick, by list position.
        SearchEngineManager.SearchEngineResult bing = SearchEngineManager.getInstance().engines.get(1);
        row(dialog.binding.recyclerView, 1).performClick();
        Flow.idle();
        assertFalse(dialog.isShowing());
        // The choice is stored under "SearchEngine" as the engine id in text form.
        assertEquals(String.valueOf(bing.engineId), Flow.pref("SearchEngine"));
        assertTrue(icon(home.binding.searchIcon).contains(bing.iconUrl));
        home.binding.searchIcon.performClick();
        // Reopening the dialog marks only the stored engine: row 1 shows its check icon and row 0
        // hides its own.
        assertEquals(View.VISIBLE, row(home.engineDialog.binding.recyclerView, 1).findViewById(R.id.checkIcon).getVisibility());
        assertEquals(View.GONE, row(home.engineDialog.binding.recyclerView, 0).findViewById(R.id.checkIcon).getVisibility());
        home.engineDialog.dismiss();

        home.binding.searchEt.performClick();
        Flow.idle();
        browser.bookmarkFragment.binding.searchEditText.setText("cats");
        browser.bookmarkFragment.binding.searchButton.performClick();
        Flow.idle();
        // "cats" has no characters to encode, so the expected URL is the chosen engine's template
        // with $text replaced as is.
        assertEquals(bing.urlTemplate.replace("$text", "cats"), Flow.loaded(browser.currentTab));
    }

    @Test
    public void voiceResultIsSearchedWithTheCurrentEngineInANewTab() {
        MainWebviewActivity browser = Flow.start();
        home(browser).binding.micBtn.performClick();
        Intent asked = Flow.askedForResult(browser);
        // The mic button asks the system speech recognizer for a result.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // A cancelled recognition opens no tab.
        shadowOf(browser).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals(0, browser.tabs.size());

        home(browser).binding.micBtn.performClick();
        asked = Flow.askedForResult(browser);
        // Two candidates are returned, and only the first is searched.
        shadowOf(browser).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("weather in paris", "whether in paris"))));
        Flow.idle();
        assertEquals(1, browser.tabs.size());
        // The first candidate is searched with its spaces encoded as %20.
        assertEquals("https://www.google.com/search?q=weather%20in%20paris", Flow.loaded(browser.currentTab));
    }

    @Test
    public void infoButtonShowsTheConsentDialogAgain() {
        MainWebviewActivity browser = Flow.start();
        // No consent dialog is showing at start, so the one found later was opened by the info
        // button.
        assertNull(Flow.shown(AgreeDialog.class));
        home(browser).binding.infoBtn.performClick();
        assertNotNull(Flow.shown(AgreeDialog.class));
    }

    @Test
    public void allSitesPicksACategorysSiteForANewTabAndCloses() throws Exception {
        MainWebviewActivity browser = Flow.start();
        StartPageFragment home = home(browser);
        // The more button for suggested sites is used only once the suggestions layout is shown.
        Flow.until(() -> home.binding.suggLayout.getVisibility() == View.VISIBLE);
        home.binding.moreSuggBtn.performClick();
        Intent asked = Flow.askedForResult(browser);
        // AllSitesActivity is built from the exact intent the browser asked to start for a result.
        AllSitesActivity sites = Robolectric.buildActivity(AllSitesActivity.class, asked).setup().get();
        ArrayList<AllSitesActivity.SiteCategory> cats = HistoryDatabase.getInstance(browser).getCategories(browser);
        assertEquals(cats.size(), sites.binding.catRecycler.getAdapter().getItemCount());
        // Categories come from HistoryDatabase.getCategories, and their titles appear in the same
        // order as rows.
        assertEquals(cats.get(0).title, ((TextView) row(sites.binding.catRecycler, 0).findViewById(R.id.text)).getText().toString());

        // Tapping category 1 fills the site list with that category's domains.
        row(sites.binding.catRecycler, 1).performClick();
        assertEquals(cats.get(1).domains.length, sites.binding.recyclerView.getAdapter().getItemCount());
        String url = "https://" + cats.get(1).domains[0];
        assertEquals(url, ((TextView) row(sites.binding.recyclerView, 0).findViewById(R.id.urlText)).getText().toString());
        row(sites.binding.recyclerView, 0).performClick();
        // The picker's result is passed back to the browser, which then loads the chosen address
        // in the current tab.
        Flow.returned(browser, sites);
        Flow.idle();
        assertEquals(url, Flow.loaded(browser.currentTab));

        // The toolbar's add button opens the same picker.
        browser.binding.webToolbar.addButton.performClick();
        AllSitesActivity again = Robolectric.buildActivity(AllSitesActivity.class, Flow.askedForResult(browser)).setup().get();
        // Leaving through back finishes the picker with RESULT_CANCELED, so no site is chosen.
        again.binding.backBtn.performClick();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }
}
