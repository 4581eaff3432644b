/*
 * Scans the granted status folder and hands the outcome to the main thread, in a role chosen by
 * kind. With kind 0 it rebuilds the activity's shared statuses list and posts one of three
 * follow-ups to the main looper; a posted StatusScanTask with kind 1 then calls showStatuses.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import browser.vego.me.activities.WhatsappStatusSaverActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.documentfile.provider.DocumentFile;

public final class StatusScanTask implements Runnable {
    public final WhatsappStatusSaverActivity activity;

    public StatusScanTask(WhatsappStatusSaverActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * 0 runs the scan; any other value takes the default branch and only displays the list.
     */
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                WhatsappStatusSaverActivity statusActivity = this.activity;
                Handler handler = new Handler(Looper.getMainLooper());
                ContentResolver contentResolver = statusActivity.getContentResolver();

                // Find the persisted tree permission that points at the status folder
                List<UriPermission> persistedUriPermissions = contentResolver.getPersistedUriPermissions();
                Uri rootFolder = null;
                for (int i = 0; i < persistedUriPermissions.size(); i++) {

                    // The loop has no break, so if several grants end with the suffix the last one
                    // wins.
                    if (persistedUriPermissions.get(i).getUri().toString().endsWith(statusActivity.statusPathSuffix)) {

                        // Document URI of the root of the granted tree
                        rootFolder = persistedUriPermissions.get(i).getUri();
                    }
                }

                // A new list before either branch; the grid's old list is left to the main thread.
                statusActivity.statuses = new ArrayList<>();
                if (rootFolder == null) {
                    // With no matching grant nothing can be listed, so the list stays empty and a
                    // WhatsappStatusRunnable with kind 0 is posted instead.
                    handler.post(new WhatsappStatusRunnable(statusActivity, 0));
                } else {
                    DocumentFile[] files = DocumentFile.fromTreeUri(statusActivity, rootFolder).listFiles();

                    int fileCount = files.length;
                    if (fileCount <= 0) {
                        // An empty folder gets its own follow-up, WhatsappStatusLoader with kind
                        // 1.
                        handler.post(new WhatsappStatusLoader(statusActivity, 1));
                    } else {
                        for (int position = 0; position < fileCount; ++position) {
                            DocumentFile node = files[position];

                            // Names containing .nomedia are skipped; for example a.jpg, .nomedia,
                            // b.mp4 yield two items in listFiles order.
                            if (!node.getName().contains(".nomedia")) {
                                WhatsappStatusSaverActivity.StatusItem statusItem = statusActivity.new StatusItem(node);
                                statusActivity.statuses.add(statusItem);
                            }
                        }

                        // Posted only after the loop ends, so showStatuses sees the complete list.
                        handler.post(new StatusScanTask(statusActivity, 1));
                    }
                }
                break;
            }


            default: {
                this.activity.showStatuses();
                break;
            }
        }

    }


}
