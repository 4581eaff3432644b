package app.listeners;

import android.content.ContentResolver;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.util.Log;

import browser.vego.me.activities.WhatsappStatusSaverActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import documents.DownloadSourceHolder;
import documents.SafNode;

/**
 * Scans the granted status folder when kind is 0 and hands the results to the main thread; any
 * other kind shows the loaded statuses.
 */
public final class StatusScanTask implements Runnable {
    public final WhatsappStatusSaverActivity activity;

    public StatusScanTask(WhatsappStatusSaverActivity activity, int type) {
        this.kind = type;
        this.activity = activity;
    }

    public final int kind;

    @Override
    public final void run() {
        // Kind 0 does storage queries and must run off the main thread; each outcome is posted to
        // the main looper.
        switch (kind) {
            case 0: {
                WhatsappStatusSaverActivity statusActivity = this.activity;
                String[] permissions = WhatsappStatusSaverActivity.storagePermissions;
                Objects.requireNonNull(statusActivity);
                Handler handler = new Handler(Looper.getMainLooper());
                ContentResolver contentResolver = statusActivity.getContentResolver();

                // Find the persisted tree permission that points at the status folder
                List<UriPermission> persistedUriPermissions = contentResolver.getPersistedUriPermissions();
                DownloadSourceHolder rootFolder = null;
                // There is no break, so if several grants match, the last one becomes the root.
                for (int i = 0; i < persistedUriPermissions.size(); i++) {

                    // A grant counts only if its URI string ends with the activity's status path
                    // suffix.
                    if (persistedUriPermissions.get(i).getUri().toString().endsWith(statusActivity.statusPathSuffix)) {

                        // Document URI of the root of the granted tree
                        Uri child = persistedUriPermissions.get(i).getUri();

                        // Turns the tree URI into the document URI of the tree's root, which the
                        // children query below needs.
                        rootFolder = new DownloadSourceHolder(null, statusActivity, DocumentsContract.buildDocumentUriUsingTree(child,
                                DocumentsContract.getTreeDocumentId(child)));
                    }
                }

                // Cleared before either branch, so a missing grant or an empty folder leaves no
                // old entries behind.
                statusActivity.statuses.clear();
                DownloadSourceHolder folder;
                if ((folder = rootFolder) == null) {
                    handler.post(new WhatsappStatusRunnable(statusActivity, 0));
                } else {
                    ContentResolver resolver = folder.context.getContentResolver();
                    Uri sourceTreeUri = folder.uri;

                    final Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(sourceTreeUri,
                            DocumentsContract.getDocumentId(sourceTreeUri));


                    final List<Uri> results = new ArrayList<>();
                    Cursor c = null;
                    try {
                        c = resolver.query(childrenUri, new String[]{
                                DocumentsContract.Document.COLUMN_DOCUMENT_ID
                        }, null, null, null);
                        // A null cursor throws here and is caught below, so a failed query ends
                        // like an empty folder.
                        while (c.moveToNext()) {
                            final String documentId = c.getString(0);
                            final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(rootFolder.uri,
                                    documentId);
                            results.add(documentUri);
                        }
                    } catch (Exception e) {
                        Log.w("DocumentFile", "Failed query: " + e);
                    } finally {
                        DownloadSourceHolder.close(c);
                    }


                    Uri[] uris = results.toArray(new Uri[results.size()]);
                    int count = uris.length;
                    SafNode[] filesList = new SafNode[count];

                    for (int index = 0; index < uris.length; ++index) {
                        Uri fileUri = uris[index];
                        filesList[index] = new DownloadSourceHolder(folder, folder.context, fileUri);
                    }

                    SafNode[] files = filesList;

                    int fileCount = files.length;
                    if (fileCount <= 0) {
                        // Reached both for an empty folder and for a failed query.
                        handler.post(new WhatsappStatusLoader(statusActivity, 1));
                    } else {
                        for (int position = 0; position < fileCount; ++position) {
                            SafNode node = files[position];

                            // Skips any entry whose name contains ".nomedia", not just exact
                            // matches.
                            if (!node.getName().contains(".nomedia")) {
                                WhatsappStatusSaverActivity.StatusItem statusItem = statusActivity.new StatusItem(node);
                                statusActivity.statuses.add(statusItem);
                            }
                        }

                        // Posts kind 1 back to the main thread, which calls showStatuses.
                        handler.post(new StatusScanTask(statusActivity, 1));
                    }
                }
                break;
            }


            default: {
                WhatsappStatusSaverActivity statusActivity = this.activity;
                String[] permissions = WhatsappStatusSaverActivity.storagePermissions;
                statusActivity.showStatuses();
                break;
            }
        }

    }


}
