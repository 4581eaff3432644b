package app.browser.ui;

import org.json.JSONException;
import org.json.JSONObject;

import database.HistoryDatabase;
import app.download.PrefsStore;
import app.network.ApiRequest;

class SitesResponseHandler implements ApiRequest.ApiResponseListener {
    private final HomeFragment fragment;

    SitesResponseHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            // Without "data", nothing is stored but the top sites still refresh. A missing "host"
            // throws before saving. A missing "siteVersion" throws after the sites are saved, so
            // the version and the refresh are both skipped.
            if (json.has("data")) {
                HistoryDatabase.getInstance(fragment.context).saveSites(json.getJSONArray("data"), json.getString("host"));
                PrefsStore.saveSetting(fragment.context, "SitesVersion", String.valueOf(json.getInt("siteVersion")));
            }
            if (fragment.startPageFragment != null) {
                fragment.startPageFragment.showTopSites();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
