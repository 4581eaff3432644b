/*
 * Applies each section of the main screen's API answer: changed ad settings are stored and
 * reloaded, the site list is cached and shown, a newer data version starts a background download,
 * and a server version above 9 opens the update dialog. Every section is optional, and a missing
 * key skips only its own step.
 */
package app.listeners;

import android.content.Context;

import app.network.ApiRequest;

import app.download.ByteArrayRequest;
import app.download.PrefsStore;

import browser.vego.me.activities.MainActivity;

import com.android.volley.Request;

import database.DataSyncListener;
import database.DataSyncTask;

import dialogs.UpdateDialog;

import http.RequestQueues;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdsResponseListener implements ApiRequest.ApiResponseListener {
    public final MainActivity activity;

    public AdsResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject object = (JSONObject) response;

        JSONObject admobAds = object.optJSONObject("admobAds");
        // Saved and reloaded only when the stored text differs from the new JSON text, so a
        // repeated answer causes no reload.
        if (admobAds != null && !PrefsStore.AdsStore.getAds(activity).equals(admobAds.toString())) {
            PrefsStore.saveSetting(activity, "ads", admobAds.toString());
            activity.loadAdSettings();
        }

        JSONArray ads = object.optJSONArray("ads");
        if (ads != null) {
            MainActivity.cachedArray = ads;
            activity.legacyHomeFragment.loadSitesFromJson(ads);
        }

        JSONObject db = object.optJSONObject("db");
        if (db != null) {
            // A missing db_version reads as 0, which is not above an empty stored value (also read
            // as 0), so nothing is downloaded in that case.
            int dbVersion = db.optInt("db_version", 0);
            // download the data again only when the server has a newer version than the stored one
            if (dbVersion > Integer.parseInt(activity.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("DataVersion", "")
                    .isEmpty() ? "0" : activity.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("DataVersion", ""))) {
                DataSyncTask syncTask = DataSyncTask.getInstance(activity);
                String url = db.optString("url");
                syncTask.dataVersion = dbVersion;
                ByteArrayRequest request = new ByteArrayRequest(Request.Method.GET, url, syncTask.downloadListener,
                        new DataSyncListener(syncTask), null);
                RequestQueues.get(syncTask.context).add(request);
            }
        }

        // A missing version reads as 0, so only a value of 10 or more shows the dialog.
        int needVersion = 9;
        if (object.optInt("version") > needVersion) {
            new UpdateDialog(activity).show();
        }
    }
}
