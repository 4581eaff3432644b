/*
 * Robolectric test that feeds one settings JSON answer to AdsResponseListener and checks every
 * effect: the stored ad flags, the ad state on MainActivity, the cached custom sites on the home
 * page, the update dialog, and a database download served by the local API server.
 */
package browser.vego.me;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.browser.ui.LegacyHomeFragment;
import app.listeners.AdsResponseListener;
import browser.vego.me.activities.MainActivity;
import database.DataSyncTask;
import dialogs.UpdateDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsSettingsTest {
    static JSONObject site(String lang, String name) throws Exception {
        return new JSONObject().put("lang", lang).put("name", name).put("url", "https://" + name + ".example").put("img", "").put("inappopen", true);
    }

    @Test
    public void settingsAnswerSetsAdsAddsCustomSitesDownloadsTheNewerDatabaseAndForcesTheUpdate() throws Exception {
        // The home page is hosted in a plain FragmentActivity, and its site count is read before
        // the answer so that growth can be measured.
        LegacyHomeFragment page = Flow.host(Robolectric.buildActivity(FragmentActivity.class).setup().get(), new LegacyHomeFragment());
        int sites = page.adapter.sites.size();
        // MainActivity as its onCreate leaves it before the hidden settings call: its layout and its pager's first page
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        main.binding = DataBindingUtil.inflate(LayoutInflater.from(main), R.layout.activity_main, null, false);
        main.legacyHomeFragment = page;

        // Starts the local API server before the answer arrives, because the db url in the answer
        // has to be downloaded from it.
        Flow.serve();
        try {
            // banner false with interstatial true, two ads, db_version 5 with its url, and version
            // 10 together drive every branch that the test name lists.
            JSONObject answer = new JSONObject().put("admobAds", new JSONObject().put("banner", false).put("interstatial", true))
                    .put("ads", new JSONArray().put(site("en,ar", "custom")).put(site("fr", "other")))
                    .put("db", new JSONObject().put("db_version", 5).put("url", "http://api.example/getMain.php?t=Database"))
                    .put("version", 10);
            // The answer is passed straight to the listener, so no request is made for the
            // settings themselves.
            new AdsResponseListener(main).onResponse(answer);

            assertEquals(answer.getJSONObject("admobAds").toString(), Flow.pref("ads"));
            assertNull(main.bannerContainer);
            assertTrue(main.adInterstitialPending);
            assertSame(answer.getJSONArray("ads"), MainActivity.cachedArray);
            // Two sites are posted but the count grows by one: the test expects only the "en,ar"
            // entry, placed first and marked custom, and leaves out the "fr" one.
            assertEquals(sites + 1, page.adapter.sites.size());
            assertEquals("custom", page.adapter.sites.get(0).name);
            assertTrue(page.adapter.sites.get(0).custom);
            assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // The database download runs off the main thread, so the test polls until the stored
            // DataVersion reads "5".
            Flow.until(() -> Flow.pref("DataVersion").equals("5"));
            DataSyncTask task = DataSyncTask.getInstance(main);
            // The downloaded database must hold 15 rows in main, and the first site loaded for 14
            // must be DuckDuckGo.
            assertEquals(15, DatabaseUtils.queryNumEntries(task.db, "main"));
            assertEquals("DuckDuckGo", task.loadSites(14).get(0).name);
        } finally {
            // cachedArray is static, so it is cleared even when an assertion fails, which keeps
            // the posted ads from reaching later tests.
            MainActivity.cachedArray = null;
        }
    }
}
