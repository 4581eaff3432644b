/*
 * Drawer click handler: starts MainWebviewActivity from the main activity, then closes all drawers
 * through the activity's binding so none is left open on return.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.MainActivity;
import browser.vego.me.activities.MainWebviewActivity;

/**
 * Drawer row for the settings, which live in the browser's home (its second page).
 */
public class MainSettingClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainWebviewActivity.class));
        activity.binding.drawerLayout.closeDrawers();
    }
}
