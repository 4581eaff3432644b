/*
 * Click handler that finishes the RemovalRequestActivity it was built with, so a click on its view
 * closes that screen.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.RemovalRequestActivity;

public class RemovalCloseListener implements View.OnClickListener {
    public final RemovalRequestActivity activity;

    public RemovalCloseListener(RemovalRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
