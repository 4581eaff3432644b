/*
 * Shows the web menu when tapped, building a new WebMenuDialog for the browser activity on each
 * tap rather than reusing one.
 */
package app.listeners;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity;

import dialogs.WebMenuDialog;

public class SettingsDialogClickListener implements View.OnClickListener {

    public final MainWebviewActivity activity;

    public SettingsDialogClickListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new WebMenuDialog(activity).show();
    }
}
