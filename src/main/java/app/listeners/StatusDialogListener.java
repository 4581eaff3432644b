/*
 * Supplies the status activity to a PermissionDialog as its callback object; the class declares no
 * methods beyond its constructor.
 */
package app.listeners;

import browser.vego.me.activities.WhatsappStatusSaverActivity;

import dialogs.PermissionDialog;

public class StatusDialogListener implements PermissionDialog.PermissionDialogCallback {
    public final WhatsappStatusSaverActivity activity;

    public StatusDialogListener(WhatsappStatusSaverActivity activity) {
        this.activity = activity;
    }

}
