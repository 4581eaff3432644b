/*
 * Runs when a dialog on the browser screen is dismissed and tells the current tab, if there is
 * one, through its onDialogDismissed hook.
 */
package app.listeners;

import android.content.DialogInterface;

import browser.vego.me.activities.MainWebviewActivity;

public class MainWebviewDismissListener implements DialogInterface.OnDismissListener {
    public final MainWebviewActivity activity;

    public MainWebviewDismissListener(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.currentTab != null) activity.currentTab.onDialogDismissed();
    }
}
