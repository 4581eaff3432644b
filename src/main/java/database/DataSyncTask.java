/*
 * Singleton over sites.db in the app's database folder. The first open seeds it by running
 * assets/sites.sql statement by statement in one transaction, and sites and loadSites read table
 * main into CategoryItem lists. store swaps in a downloaded file by closing the current
 * connection, replacing the file and reopening, so callers must read db afresh after a download
 * rather than keep an old reference.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.volley.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

import app.download.PrefsStore;
import app.model.CategoryItem;

/**
 * The sites and games database (tables main, game, cat_games). Made from assets/sites.sql on first
 * use; downloadListener replaces it with a downloaded one and records "DataVersion".
 */
public class DataSyncTask {
    private static DataSyncTask instance;
    public final Context context;
    public SQLiteDatabase db;
    public int dataVersion;
    public final Response.Listener<byte[]> downloadListener = this::store;

    private DataSyncTask(Context context) {
        this.context = context;
        File file = context.getDatabasePath("sites.db");
        // Checked before openOrCreateDatabase, which would create the file and hide that it was
        // new.
        boolean fresh = !file.exists();
        file.getParentFile().mkdirs();
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        if (fresh) {
            db.beginTransaction();
            try (InputStream in = context.getAssets().open("sites.sql")) {
                // Statements are split at a semicolon that ends a line, so a semicolon inside a
                // line stays part of its statement.
                Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";\\s*\n");
                while (statements.hasNext()) db.execSQL(statements.next());
                // Only reached when every statement ran; otherwise endTransaction rolls the seed
                // back.
                db.setTransactionSuccessful();
            } catch (IOException e) {
                throw new RuntimeException(e);
            } finally {
                db.endTransaction();
            }
        }
    }

    public static synchronized DataSyncTask getInstance(Context context) {
        // The instance always holds the application context, so any Activity can be passed without
        // being retained.
        if (instance == null || instance.context != context.getApplicationContext()) instance = new DataSyncTask(context.getApplicationContext());
        return instance;
    }

    /** The sites of table main by rank, 50 from offset. */
    public ArrayList<CategoryItem> loadSites(int offset) {
        // Offset counts rows in rank order: offset 100 gives the 101st to 150th rows.
        return sites("SELECT * FROM main ORDER BY rank ASC LIMIT 50 OFFSET ?", String.valueOf(offset));
    }

    /** The rows of table main the query selects. */
    public ArrayList<CategoryItem> sites(String sql, String... args) {
        ArrayList<CategoryItem> sites = new ArrayList<>();
        Cursor c = db.rawQuery(sql, args);
        while (c.moveToNext()) {
            sites.add(new CategoryItem(c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("name")),
                    c.getString(c.getColumnIndexOrThrow("url")), c.getString(c.getColumnIndexOrThrow("img")),
                    c.getString(c.getColumnIndexOrThrow("cat")), c.getString(c.getColumnIndexOrThrow("lang")), c.getInt(c.getColumnIndexOrThrow("rank"))));
        }
        c.close();
        return sites;
    }

    /**
     * Writing to a side file first means a failed write leaves the open database untouched.
     */
    private void store(byte[] data) {
        File file = context.getDatabasePath("sites.db"), download = new File(file.getPath() + ".download");
        try (FileOutputStream out = new FileOutputStream(download)) {
            out.write(data);
        } catch (IOException e) {
            Log.e("DataSyncTask", "download not stored", e);
            return;
        }
        db.close();
        SQLiteDatabase.deleteDatabase(file);
        download.renameTo(file);
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Records whatever dataVersion holds at this moment, so it must be set before the download
        // completes.
        PrefsStore.saveSetting(context, "DataVersion", String.valueOf(dataVersion));
    }
}
