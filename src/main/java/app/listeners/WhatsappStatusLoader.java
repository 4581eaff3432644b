/*
 * Runnable that loads the status files off the main thread and hands the result to the main
 * looper: kind 0 scans the status folder, sorts the files by path and fills the activity's list,
 * skipping .nomedia entries, then posts a runnable that shows the statuses. When the folder has no
 * files or cannot be read, it posts this class with kind 1 instead, which shows the empty view.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import browser.vego.me.activities.WhatsappStatusSaverActivity;

import java.io.File;
import java.util.Arrays;

public final class WhatsappStatusLoader implements Runnable {
    public final int kind;
    public final WhatsappStatusSaverActivity activity;

    public WhatsappStatusLoader(WhatsappStatusSaverActivity whatsappStatusSaverActivity, int kind) {
        this.kind = kind;
        this.activity = whatsappStatusSaverActivity;
    }

    // kind 0 loads the status files, any other kind shows the empty view
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WhatsappStatusSaverActivity whatsappStatusSaverActivity = this.activity;
                Handler handler = new Handler(Looper.getMainLooper());
                File[] listFiles = WhatsappStatusSaverActivity.statusFolder.listFiles();
                // A new list, so the grid's old list is not changed off the main thread.
                whatsappStatusSaverActivity.statuses = new java.util.ArrayList<>();
                // listFiles returns null when the folder is missing or unreadable, so both null
                // and an empty array lead to the empty view.
                if (listFiles == null || listFiles.length <= 0) {
                    handler.post(new WhatsappStatusLoader(whatsappStatusSaverActivity, 1));
                    return;
                }
                Arrays.sort(listFiles);
                for (File file : listFiles) {
                    if (!file.getName().contains(".nomedia")) {
                        whatsappStatusSaverActivity.statuses.add(
                                whatsappStatusSaverActivity.new StatusItem(file, file.getName(), file.getAbsolutePath()));
                    }
                }
                handler.post(new WhatsappStatusRunnable(whatsappStatusSaverActivity, 1));
                return;
            default:
                this.activity.showEmptyView();
                return;
        }
    }
}
