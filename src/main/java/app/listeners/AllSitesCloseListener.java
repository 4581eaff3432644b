/*
 * Click handler that finishes the AllSitesActivity it was built with, so any click on its view
 * closes that screen.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.AllSitesActivity;

public class AllSitesCloseListener implements View.OnClickListener {
    public final AllSitesActivity activity;

    public AllSitesCloseListener(AllSitesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
