package app.listeners;

import android.util.Log;

import app.network.ApiRequest;

import app.download.PrefsStore;

import browser.vego.me.activities.MainWebviewActivity;

import dialogs.UpdateDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateResponseListener implements ApiRequest.ApiResponseListener {
    public final MainWebviewActivity activity;

    public UpdateResponseListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        JSONObject obj = (JSONObject) object;
        Log.e("rrrrrrr", obj.toString());
        try {
            // Only the key's presence matters, not its value. A missing updateURL or package
            // throws after minAppVersion is already saved, and no dialog shows.
            if (obj.has("needUpdate")) {
                PrefsStore.saveSetting(activity, "MinAppVersion", String.valueOf(obj.getInt("minAppVersion")));
                UpdateDialog dialog = new UpdateDialog(activity);
                String u = obj.getString("updateURL");
                String p = obj.getString("package");
                dialog.fallbackUrl = u;
                dialog.packageName = p;
                dialog.show();
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // A separate try, so a failure above never stops the removal URL from being stored.
        try {
            if (obj.has("removal_url")) {
                String rr = obj.getString("removal_url");
                PrefsStore.saveSetting(activity, "RemovalUrl", rr);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
