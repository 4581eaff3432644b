/*
 * Posted to the main looper to switch the status screen's view; the loader posts kind 1 once the
 * list is filled, and kind 0 leads to the not-installed view. The activity draws both views.
 */
package app.listeners;

import browser.vego.me.activities.WhatsappStatusSaverActivity;

public final class WhatsappStatusRunnable implements Runnable {
    public final int kind;
    public final WhatsappStatusSaverActivity activity;

    public WhatsappStatusRunnable(WhatsappStatusSaverActivity whatsappStatusSaverActivity, int kind) {
        this.kind = kind;
        this.activity = whatsappStatusSaverActivity;
    }

    // kind 0 shows the "not installed" view, any other kind shows the loaded statuses
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.showNotInstalledView();
                return;
            default:
                this.activity.showStatuses();
                return;
        }
    }
}
