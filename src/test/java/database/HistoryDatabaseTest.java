/*
 * Exercises HistoryDatabase on the Robolectric application. It covers history rows returned newest
 * first, with limits where -1 means all; favourites added and deleted by URL; per-item use counts;
 * and top sites saved from JSON and ordered by those counts.
 */
package database;

import static org.junit.Assert.*;

import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.model.CategoryItem;

@RunWith(RobolectricTestRunner.class)
public class HistoryDatabaseTest {
    final HistoryDatabase db = HistoryDatabase.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void historyIsNewestFirstOneRowPerVisitLimitedAndMinusOneIsAll() {
        // insert records the image for the URL, and the later addEntry for that URL is the row
        // that comes back with "icon.png". Three addEntry calls give three rows, so insert itself
        // adds no history row.
        db.insert(new CategoryItem("Example", "icon.png", "https://www.example.com/a"));
        db.addEntry("Example A", "https://www.example.com/a");
        // A null title falls back to the URL as the name, as the second row shows.
        db.addEntry(null, "https://b.example/");
        db.addEntry("C", "https://c.example/");
        ArrayList<CategoryItem> all = db.getHistory(-1);
        assertEquals(3, all.size());
        assertEquals("C", all.get(0).name);
        assertEquals("https://b.example/", all.get(1).name);
        assertEquals("Example A", all.get(2).name);
        assertEquals("icon.png", all.get(2).getImage());
        assertEquals("example.com", all.get(2).domain);
        assertEquals(2, db.getHistory(2).size());
        assertEquals("C", db.getHistoryItems(-1).get(0).title);
    }

    @Test
    public void favouritesAreNewestFirstAndDeletedByUrl() {
        db.addFavorite("A", "", "https://a.example/");
        db.addFavorite("B", "b.webp", "https://b.example/");
        assertEquals("B", db.getFavorites(-1).get(0).name);
        assertTrue(db.getFavorites(-1).get(0).favorite);
        // An empty icon name stays "" instead of gaining a base URL.
        assertEquals("", db.getFavorites(-1).get(1).getIconUrl());
        assertEquals(1, db.getFavorites(1).size());

        db.deleteFavorite("https://b.example/");
        assertEquals(1, db.getFavorites(-1).size());
        assertEquals("https://a.example/", db.getFavorites(-1).get(0).url);
    }

    @Test
    public void mostUsedCountsEachUseAndOrdersTheSyncedSites() throws Exception {
        CategoryItem a = new CategoryItem(1, "A", "https://a.example/", "a.png", "", "", 0);
        CategoryItem b = new CategoryItem(2, "B", "https://b.example/", "b.png", "", "", 0);
        // Each recordUse adds one to the count in a single row per item. Here b once and a twice
        // give two rows, with A first at count 2.
        db.recordUse(b);
        db.recordUse(a);
        db.recordUse(a);
        Cursor c = db.getReadableDatabase().rawQuery("SELECT * FROM most_use ORDER BY count DESC LIMIT 25", null);
        assertEquals(2, c.getCount());
        c.moveToFirst();
        assertEquals("A", c.getString(c.getColumnIndex("name")));
        assertEquals(2, c.getInt(c.getColumnIndex("count")));
        c.close();

        JSONArray sites = new JSONArray().put(new JSONObject().put("name", "B").put("url", "https://b.example/").put("img", "b.ico"))
                .put(new JSONObject().put("name", "C").put("url", "https://c.example/").put("img", "c.ico"))
                .put(new JSONObject().put("name", "A").put("url", "https://a.example/").put("img", "a.ico"));
        db.saveSites(sites, "https://icons.example/");
        ArrayList<CategoryItem> top = db.getTopSites(10);
        assertEquals("A", top.get(0).name);
        assertEquals("https://icons.example/a.ico", top.get(0).getIconUrl());
        assertEquals("B", top.get(1).name);
        assertEquals("C", top.get(2).name);
        assertEquals(2, db.getTopSites(2).size());
        // Saving a one-site array replaces the earlier set, leaving only C.
        db.saveSites(new JSONArray().put(sites.get(1)), "");
        assertEquals(1, db.getTopSites(10).size());
    }
}
