/*
 * SQLiteOpenHelper singleton over history.db, with four tables created at version 1. Page visits
 * and CategoryItem inserts share one path that merges a repeat of the newest url. Favourites, use
 * counts and synced sites each have their own insert and read, and reads return CategoryItem or
 * HistoryItem lists, newest first or by use. getCategories instead reads table main of
 * DataSyncTask's database and groups its domains by category.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.download.AppUtils;
import app.model.CategoryItem;
import app.model.HistoryItem;
import browser.vego.me.R;
import browser.vego.me.activities.AllSitesActivity;

/** The app's own database: history, favourites (fav), most used sites (most_use) and the synced sites. */
public class HistoryDatabase extends SQLiteOpenHelper {
    private static HistoryDatabase instance;
    public final Context context;

    private HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
        this.context = context;
    }

    public static synchronized HistoryDatabase getInstance(Context context) {
        // Built over the application context, so passing an Activity does not keep it alive.
        if (instance == null || instance.context != context.getApplicationContext()) instance = new HistoryDatabase(context.getApplicationContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, img TEXT)");
        db.execSQL("CREATE TABLE fav (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, url TEXT, img TEXT)");
        // No primary key: recordUse keeps one row per url by updating before it inserts.
        db.execSQL("CREATE TABLE most_use (id INTEGER, name TEXT, img TEXT, url TEXT, count INTEGER)");
        db.execSQL("CREATE TABLE sites (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, url TEXT, img TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** A page visited; the newest row is updated instead when it has the same url. */
    public void addEntry(String title, String url) {
        add(title, url, null);
    }

    public void insert(CategoryItem item) {
        // Unlike addEntry, the item's image is stored too, and the title comes from its name.
        add(item.name, item.url, item.getImage());
    }

    private void add(String title, String url, String img) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        if (title != null) values.put("title", title);
        if (img != null) values.put("img", img);
        // Only the newest row is compared: visiting A then A gives one row, but A, B, A gives
        // three.
        Cursor c = db.rawQuery("SELECT id, url FROM history ORDER BY id DESC LIMIT 1", null);
        if (c.moveToFirst() && Objects.equals(c.getString(1), url)) {
            // On a repeat, only a non-null title and img overwrite the row; with both null nothing
            // is written.
            if (values.size() > 0) db.update("history", values, "id=?", new String[]{c.getString(0)});
        } else {
            // A new row without a title takes the url as its title.
            if (title == null) values.put("title", url);
            values.put("url", url);
            db.insert("history", null, values);
        }
        c.close();
    }

    /** Newest first; limit -1 is all. */
    public ArrayList<CategoryItem> getHistory(int limit) {
        ArrayList<CategoryItem> items = items("SELECT title, img, url FROM history ORDER BY id DESC LIMIT ?", limit);
        // domain is filled from the url's host without its www prefix.
        for (CategoryItem item : items) item.domain = AppUtils.getHostWithoutWww(item.url);
        return items;
    }

    /** The rows (name, img, url) the query selects, up to limit. */
    private ArrayList<CategoryItem> items(String sql, int limit) {
        ArrayList<CategoryItem> items = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(limit)});
        while (c.moveToNext()) items.add(new CategoryItem(c.getString(0), c.getString(1), c.getString(2)));
        c.close();
        return items;
    }

    /** The history screen's rows, newest first; limit -1 is all. */
    public ArrayList<HistoryItem> getHistoryItems(int limit) {
        ArrayList<HistoryItem> items = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT id, title, url FROM history ORDER BY id DESC LIMIT ?", new String[]{String.valueOf(limit)});
        while (c.moveToNext()) items.add(new HistoryItem(c.getInt(0), c.getString(1), c.getString(2)));
        c.close();
        return items;
    }

    /** Newest first; limit -1 is all. */
    public ArrayList<CategoryItem> getFavorites(int limit) {
        ArrayList<CategoryItem> items = items("SELECT name, img, url FROM fav ORDER BY id DESC LIMIT ?", limit);
        // Every row read from fav is flagged as a favourite.
        for (CategoryItem item : items) item.favorite = true;
        return items;
    }

    public void addFavorite(String title, String img, String url) {
        ContentValues values = new ContentValues();
        // No duplicate check: adding the same url twice gives two rows, and deleteFavorite removes
        // both.
        values.put("name", title);
        values.put("img", img);
        values.put("url", url);
        getWritableDatabase().insert("fav", null, values);
    }

    public void deleteFavorite(String url) {
        getWritableDatabase().delete("fav", "url=?", new String[]{url});
    }

    /** One more use of the site in most_use. */
    public void recordUse(CategoryItem site) {
        SQLiteDatabase db = getWritableDatabase();
        SQLiteStatement update = db.compileStatement("UPDATE most_use SET count = count + 1 WHERE url = ?");
        update.bindString(1, site.url);
        // No row changed means the url is new, so it is inserted with count 1; a second use then
        // raises it to 2.
        if (update.executeUpdateDelete() == 0) {
            ContentValues values = new ContentValues();
            values.put("id", site.id);
            values.put("name", site.name);
            values.put("img", site.getImage());
            values.put("url", site.url);
            values.put("count", 1);
            db.insert("most_use", null, values);
        }
        update.close();
    }

    /** The synced sites, the most used first. */
    public ArrayList<CategoryItem> getTopSites(int limit) {
        // LEFT JOIN keeps sites never used, counting them as 0; ties, including all unused sites,
        // keep their insertion order by s.id.
        return items("SELECT s.name, s.img, s.url FROM sites s LEFT JOIN most_use m ON m.url = s.url"
                + " ORDER BY IFNULL(m.count, 0) DESC, s.id LIMIT ?", limit);
    }

    /** The site sync: data's sites ({name, url, img}, img relative to host) replace the stored ones. */
    public void saveSites(JSONArray data, String host) throws JSONException {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete sits inside the transaction, so a JSONException part way through rolls it
            // back and leaves the old sites in place.
            db.delete("sites", null, null);
            for (int i = 0; i < data.length(); i++) {
                JSONObject site = data.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("name", site.getString("name"));
                values.put("url", site.getString("url"));
                // The host is prefixed as it is, so host "H/" and img "a.png" give "H/a.png"; the
                // separator must be in one of them.
                values.put("img", host + site.getString("img"));
                db.insert("sites", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The categories of the sites database, each with the domains of its sites. */
    public ArrayList<AllSitesActivity.SiteCategory> getCategories(Context context) {
        Map<String, ArrayList<String>> domains = new LinkedHashMap<>();
        // Ordered by rank, so each category's domains come by rank and categories appear in the
        // order of their best-ranked site.
        Cursor c = DataSyncTask.getInstance(context).db.rawQuery("SELECT cat, url FROM main ORDER BY rank ASC", null);
        while (c.moveToNext()) {
            // LinkedHashMap keeps first-seen order: rows news A, games B, news C give news [A, C]
            // and then games [B].
            if (!domains.containsKey(c.getString(0))) domains.put(c.getString(0), new ArrayList<>());
            domains.get(c.getString(0)).add(AppUtils.getHostWithoutWww(c.getString(1)));
        }
        c.close();
        ArrayList<AllSitesActivity.SiteCategory> categories = new ArrayList<>();
        for (Map.Entry<String, ArrayList<String>> e : domains.entrySet())
            categories.add(new AllSitesActivity.SiteCategory(AppUtils.getStringByName(context, e.getKey()),
                    context.getDrawable(R.drawable.website_earth_icon_gray), e.getValue().toArray(new String[0])));
        return categories;
    }
}
