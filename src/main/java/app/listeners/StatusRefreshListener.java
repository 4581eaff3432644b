/*
 * Connects a swipe-to-refresh gesture to the status list, reloading statuses through the
 * activity's loadStatuses each time the user pulls down.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import browser.vego.me.activities.WhatsappStatusSaverActivity;

public class StatusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsappStatusSaverActivity activity;

    public StatusRefreshListener(WhatsappStatusSaverActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh() {
        activity.loadStatuses();
    }
}
