/*
 * Click handler that finishes the HistoryListActivity it was built with, so any click on its view
 * closes that screen.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.HistoryListActivity;

public class HistoryCloseListener implements View.OnClickListener {
    public final HistoryListActivity activity;

    public HistoryCloseListener(HistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
