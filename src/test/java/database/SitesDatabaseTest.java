/*
 * Checks DataSyncTask's shipped database and its paging. It also checks that a failed download
 * leaves that database and DataVersion as they were, and that HomeFragment's site sync stores the
 * server's sites only while the app's SitesVersion is older. The network tests call Flow.serve()
 * first, count finished requests through the RequestQueues listener, and wait on that count with
 * Flow.until.
 */
package database;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.DatabaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.browser.ui.HomeFragment;
import app.download.ByteArrayRequest;
import app.model.CategoryItem;
import browser.vego.me.Flow;
import browser.vego.me.activities.AllSitesActivity;
import http.RequestQueues;

@RunWith(RobolectricTestRunner.class)
public class SitesDatabaseTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void shippedDatabaseOpensWithItsSitesGamesAndCategories() {
        DataSyncTask task = DataSyncTask.getInstance(app);
        assertEquals(14, DatabaseUtils.queryNumEntries(task.db, "main"));
        assertEquals("random", DatabaseUtils.stringForQuery(task.db, "SELECT name FROM cat_games ORDER BY id LIMIT 1", null));
        assertTrue(DatabaseUtils.queryNumEntries(task.db, "game", "cat LIKE '%Puzzle%'") > 6);
        // The assertions treat the argument as the number of rows already loaded: 10 of the 14
        // leaves 4, starting at id 11, and 0 gives all 14.
        ArrayList<CategoryItem> page = task.loadSites(10);
        assertEquals(4, page.size());
        assertEquals(11, page.get(0).id);
        assertEquals(14, task.loadSites(0).size());

        AllSitesActivity.SiteCategory news = null;
        for (AllSitesActivity.SiteCategory c : HistoryDatabase.getInstance(app).getCategories(app)) if (c.title.equals("News")) news = c;
        assertArrayEquals(new String[]{"bbc.com", "aljazeera.com", "reuters.com"}, news.domains);
    }

    @Test
    public void aFailedDownloadKeepsTheShippedDatabase() throws Exception {
        Flow.serve();
        DataSyncTask task = DataSyncTask.getInstance(app);
        int[] finished = {0};
        RequestQueues.get(app).addRequestFinishedListener(r -> finished[0]++);
        // dataVersion is set to 7 before the download, yet after the failure the DataVersion
        // preference stays empty and the main table keeps its 14 rows.
        task.dataVersion = 7;
        RequestQueues.get(app).add(new ByteArrayRequest(0, "http://api.example/getMain.php?t=Unknown", task.downloadListener, new DataSyncListener(task), null));
        Flow.until(() -> finished[0] == 1);
        assertEquals(14, DatabaseUtils.queryNumEntries(task.db, "main"));
        assertEquals("", Flow.pref("DataVersion"));
    }

    @Test
    public void siteSyncIsAnsweredAndStoredOnlyWhenTheAppsVersionIsOlder() throws Exception {
        Flow.serve();
        // The fragment is never attached; its context is set by hand and startPageFragment is left
        // null, so syncSites runs without a UI.
        HomeFragment home = new HomeFragment();
        home.context = app;
        home.startPageFragment = null;
        int[] finished = {0};
        RequestQueues.get(app).addRequestFinishedListener(r -> finished[0]++);
        home.syncSites();
        Flow.until(() -> finished[0] == 1);
        assertEquals("3", Flow.pref("SitesVersion"));
        ArrayList<CategoryItem> top = HistoryDatabase.getInstance(app).getTopSites(10);
        assertEquals(8, top.size());
        assertEquals("https://icons.duckduckgo.com/ip3/wikipedia.org.ico", top.get(0).getIconUrl());

        // The top sites are emptied before a second sync. Because SitesVersion is already "3", the
        // answer is not stored again and the list stays empty.
        HistoryDatabase.getInstance(app).saveSites(new org.json.JSONArray(), "");
        home.syncSites();
        Flow.until(() -> finished[0] == 2);
        assertTrue(HistoryDatabase.getInstance(app).getTopSites(10).isEmpty());
    }
}
