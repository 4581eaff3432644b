/*
 * Tests the pages and bottom bar of MainActivity, each hosted outside it. LegacyHomeFragment lists
 * four header rows and then paged sites, and opening a site feeds the recent and most-used rows.
 * Other tests cover the favourites page, which bolds nothing but checks deletion, the bold state
 * of the bottom bar, the permission request when storage is denied, and the ten-entry recent list
 * kept in the "recent" preference. Storage permission is granted in open() unless a test denies
 * it.
 */
package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.DatabaseUtils;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.browser.ui.BookmarkTabFragment;
import app.browser.ui.LegacyHomeFragment;
import app.games.SitesAdapter;
import app.model.CategoryItem;
import app.listeners.MainNavigationListener;
import browser.vego.me.activities.MainActivity;
import browser.vego.me.activities.MainWebviewActivity;
import browser.vego.me.wedgits.NavigationItemClickListener;
import browser.vego.me.wedgits.NavigationView;
import database.DataSyncTask;
import database.HistoryDatabase;

/**
 * The tall screen qualifier lets many rows lay out at once, so their holders exist without
 * scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class LegacyHomeTest {
    FragmentActivity host;
    LegacyHomeFragment page;

    @Before
    public void open() {
        // Granted first, so a tap on a site opens it instead of asking for permission.
        shadowOf(Flow.app()).grantPermissions(Flow.STORAGE);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = Flow.host(host, new LegacyHomeFragment()); // MainActivity's pager page 0
    }

    @Test
    public void headersThenSitesAndATapOpensTheSiteAndFillsRecentAndMostUsed() {
        long rows = DatabaseUtils.queryNumEntries(DataSyncTask.getInstance(host).db, "main");
        // Four header rows come first, then at most 50 sites from "main". For example, 30 rows
        // give 34 items and 80 rows give 54.
        assertEquals(4 + Math.min(rows, 50), page.adapter.getItemCount());
        SitesAdapter.PopularHolder popular = (SitesAdapter.PopularHolder) Flow.row(page.recyclerView, 0);
        // The popular row lists every site whose popular column mentions "all" or "en".
        assertEquals(DatabaseUtils.queryNumEntries(DataSyncTask.getInstance(host).db, "main", "popular like '%all%' OR popular like '%en%'"),
                popular.listView.getAdapter().getItemCount());
        // Before any visit, the recent list and the most-used title are hidden.
        assertEquals(View.GONE, ((SitesAdapter.RecentHolder) Flow.row(page.recyclerView, 1)).listView.getVisibility());
        assertEquals(View.GONE, ((SitesAdapter.MostUsedHolder) Flow.row(page.recyclerView, 2)).titleView.getVisibility());
        assertEquals(host.getString(R.string.sugg_sites), ((SitesAdapter.SuggestionHolder) Flow.row(page.recyclerView, 3)).itemView
                .<android.widget.TextView>findViewById(R.id.title).getText().toString());

        CategoryItem first = page.adapter.sites.get(0);
        // Sites start after the four headers, so the first site sits at position 4.
        SitesAdapter.SiteHolder site = (SitesAdapter.SiteHolder) Flow.row(page.recyclerView, 4);
        assertEquals(first.name, site.binding.subtitleText.getText().toString());
        site.binding.container.performClick();
        assertEquals(first.url, Flow.next(MainWebviewActivity.class).getStringExtra("url"));

        // recent and most used are read again when their rows are bound
        page.adapter.notifyItemRangeChanged(1, 2);
        SitesAdapter.RecentHolder recent = (SitesAdapter.RecentHolder) Flow.row(page.recyclerView, 1);
        assertEquals(View.VISIBLE, recent.listView.getVisibility());
        assertEquals(1, recent.listView.getAdapter().getItemCount());
        SitesAdapter.MostUsedHolder mostUsed = (SitesAdapter.MostUsedHolder) Flow.row(page.recyclerView, 2);
        // The site just opened is now first among the most used, and tapping it opens its url
        // again.
        assertEquals(first.name, mostUsed.adapter.sites.get(0).name);
        Flow.row(mostUsed.listView, 0).itemView.findViewById(R.id.container).performClick();
        assertEquals(first.url, Flow.next(MainWebviewActivity.class).getStringExtra("url"));

        popular = (SitesAdapter.PopularHolder) Flow.row(page.recyclerView, 0);
        Flow.row(popular.listView, 0).itemView.performClick();
        assertTrue(Flow.next(MainWebviewActivity.class).getStringExtra("url").startsWith("http"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scrollingToTheEndLoadsTheNextPageFromTheSitesAlreadyShown() {
        // Adds 60 extra sites with ranks from 1000 upward. The test expects them after the stored
        // rows, with Extra 59 last.
        for (int i = 0; i < 60; i++) DataSyncTask.getInstance(host).db.execSQL("INSERT INTO main (name, img, url, cat, lang, rank, popular) VALUES (?, '', ?, '', 'en', ?, '')",
                new Object[]{"Extra " + i, "https://extra" + i + ".example", 1000 + i});
        long rows = DatabaseUtils.queryNumEntries(DataSyncTask.getInstance(host).db, "main");
        LegacyHomeFragment paged = Flow.host(Robolectric.buildActivity(FragmentActivity.class).setup().get(), new LegacyHomeFragment());
        // The first page holds 50 sites.
        assertEquals(50, paged.adapter.sites.size());
        // Each pass scrolls to the last item and idles, so the appended page is bound before the
        // next scroll.
        for (int i = 0; i < 3; i++) { paged.recyclerView.scrollToPosition(paged.adapter.getItemCount() - 1); Flow.idle(); }
        // Every row is now loaded, and the item count is the four headers plus all rows.
        assertEquals(rows, paged.adapter.sites.size());
        assertEquals("Extra 59", paged.adapter.sites.get((int) rows - 1).name);
        assertEquals(4 + rows, paged.adapter.getItemCount());
    }

    @Test
    public void favouritesPageOpensAFavouriteAndItsButtonDeletesIt() {
        // MainActivity's pager page 2, in page 0's place
        BookmarkTabFragment favs = new BookmarkTabFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, favs).commitNow();
        assertEquals(View.VISIBLE, favs.binding.emptyView.getVisibility());
        HistoryDatabase.getInstance(host).addFavorite("Fav", "", "https://fav.example/");
        // onResume rereads the favourites, which swaps the empty view for the new row.
        favs.onResume();
        BookmarkTabFragment.FavoriteHolder fav = (BookmarkTabFragment.FavoriteHolder) Flow.row(favs.binding.recycler, 0);
        assertEquals(View.GONE, favs.binding.emptyView.getVisibility());
        assertEquals("Fav", fav.binding.titleView.getText().toString());
        fav.binding.container.performClick();
        assertEquals("https://fav.example/", Flow.next(MainWebviewActivity.class).getStringExtra("url"));
        // The delete button removes the favourite from the database and the adapter, and the empty
        // view returns.
        fav.binding.deleteBtn.performClick();
        assertTrue(HistoryDatabase.getInstance(host).getFavorites(-1).isEmpty());
        assertEquals(0, favs.adapter.getItemCount());
        assertEquals(View.VISIBLE, favs.binding.emptyView.getVisibility());
    }

    @Test
    public void bottomBarBoldsOnlyTheChosenItem() {
        // MainActivity's bottom bar as its onCreate wires it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        // The activity is built without setup, so onCreate never runs. The lines below inflate and
        // wire the bar by hand, in the same steps.
        main.binding = DataBindingUtil.inflate(LayoutInflater.from(main), R.layout.activity_main, null, false);
        main.viewPager = main.binding.pager;
        NavigationView bar = main.binding.navigator;
        bar.callback = new MainNavigationListener(main);
        LinearLayout items = bar.bottomBar.findViewById(R.id.navigation_root_layout);
        for (int i = 0; i < 3; i++) {
            LinearLayout item = (LinearLayout) items.getChildAt(i);
            // Each item gets a listener that knows the item's index and its icon and label views.
            item.setOnClickListener(new NavigationItemClickListener(bar, item, (ImageView) item.getChildAt(0), (TextView) item.getChildAt(1), i));
            bar.items[i] = item;
        }
        items.getChildAt(0).performClick();
        // Tapping item 1 after item 0 moves the bold label from item 0 to item 1.
        items.getChildAt(1).performClick(); // a tap
        assertFalse(bold(items, 0));
        assertTrue(bold(items, 1));
        // setBtnActive, used when a page is swiped to, moves the bold label in the same way.
        bar.setBtnActive(2); // a page swiped to
        assertFalse(bold(items, 1));
        assertTrue(bold(items, 2));
    }

    /**
     * Reports whether item i's label, its second child, is drawn in bold.
     */
    static boolean bold(LinearLayout items, int i) { return ((TextView) ((LinearLayout) items.getChildAt(i)).getChildAt(1)).getTypeface().getStyle() == Typeface.BOLD; }

    @Test
    public void withoutStoragePermissionATapOnlyAsksForIt() {
        // With storage denied, a site tap only requests the permission with code 1. The permission
        // request is the only intent started, and no site opens.
        shadowOf(Flow.app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((SitesAdapter.SiteHolder) Flow.row(page.recyclerView, 4)).binding.container.performClick();
        assertEquals(1, shadowOf(host).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Flow.next().getAction());
        assertNull(Flow.next());
    }

    @Test
    public void recentKeepsTheTenLastSitesAndMovesAReopenedOneLast() throws Exception {
        // Opening sites 1 to 11 drops Site 1, keeping 2 to 11. Reopening Site 5 moves it to the
        // end, giving 2,3,4,6,…,11,5: ten entries with Site 2 first and Site 5 last.
        for (int id = 1; id <= 11; id++) SitesAdapter.launchSite(host, new CategoryItem(id, "Site " + id, "https://s" + id + ".example", "", "", "", 0));
        SitesAdapter.launchSite(host, new CategoryItem(5, "Site 5", "https://s5.example", "", "", "", 0));
        org.json.JSONArray recent = new org.json.JSONArray(Flow.pref("recent"));
        assertEquals(10, recent.length());
        assertEquals("Site 2", new org.json.JSONObject(recent.getString(0)).getString("name"));
        assertEquals("Site 5", new org.json.JSONObject(recent.getString(9)).getString("name"));
    }
}
