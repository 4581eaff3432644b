/*
 * Handles the update-check answer for the browser screen: with needUpdate present, the minimum app
 * version is stored and an update dialog is shown with the given URL and package name, and a
 * removal_url, when present, is saved under RemovalUrl.
 */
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
            // Only the presence of needUpdate is checked, not its value; a missing field makes
            // getInt or getString throw, and no dialog appears.
            if (obj.has("needUpdate")) {
                PrefsStore.saveSetting(activity, "MinAppVersion", String.valueOf(obj.getInt("minAppVersion")));
                UpdateDialog dialog = new UpdateDialog(activity);
                String updateUrl = obj.getString("updateURL");
                String packageName = obj.getString("package");
                dialog.fallbackUrl = updateUrl;
                dialog.packageName = packageName;
                dialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A separate try, so a failure in the update part does not stop the removal URL from being
        // stored.
        try {
            if (obj.has("removal_url")) {
                String removalUrl = obj.getString("removal_url");
                PrefsStore.saveSetting(activity, "RemovalUrl", removalUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
