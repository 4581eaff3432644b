/*
 * Opens the all-sites screen when the attached view is tapped, starting AllSitesActivity through
 * the activity's favoritLauncher rather than a plain startActivity call.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.AllSitesActivity;
import browser.vego.me.activities.MainWebviewActivity;

public class AllSitesClickListener implements View.OnClickListener {

    public final MainWebviewActivity activity;

    public AllSitesClickListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AllSitesActivity.class);
        activity.favoritLauncher.launch(intent, null);
    }
}
