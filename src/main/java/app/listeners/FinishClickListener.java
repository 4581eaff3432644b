/*
 * Closes the status activity when its view is tapped, by calling finish on the activity it was
 * built with.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.WhatsappStatusSaverActivity;

public class FinishClickListener implements View.OnClickListener {

    public final WhatsappStatusSaverActivity activity;

    public FinishClickListener(WhatsappStatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
