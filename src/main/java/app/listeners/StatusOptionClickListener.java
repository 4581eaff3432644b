/*
 * On tap, shows the status activity's how-it-works dialog through its static helper, the same
 * action StatusActionClickListener performs for its view.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.WhatsappStatusSaverActivity;

public class StatusOptionClickListener implements View.OnClickListener {
    public final WhatsappStatusSaverActivity activity;

    public StatusOptionClickListener(WhatsappStatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WhatsappStatusSaverActivity.showHowItWorksDialog(activity);
    }
}
