/*
 * Drawer click handler: starts HistoryListActivity from the main activity, then closes every open
 * drawer so none is left open when the user comes back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import browser.vego.me.activities.HistoryListActivity;
import browser.vego.me.activities.MainActivity;

/**
 * Drawer row that opens the browsing history.
 */
public class MainHistoryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainHistoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HistoryListActivity.class));
        activity.binding.drawerLayout.closeDrawers();
    }
}
