/*
 * On tap, shows the status activity's how-it-works dialog through its static helper;
 * StatusOptionClickListener does exactly the same.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.WhatsappStatusSaverActivity;

public class StatusActionClickListener implements View.OnClickListener {
    public final WhatsappStatusSaverActivity activity;

    public StatusActionClickListener(WhatsappStatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WhatsappStatusSaverActivity.showHowItWorksDialog(activity);
    }
}
