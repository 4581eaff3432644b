/*
 * Starts storage access for the status saver, but only when the activity reports that it still
 * needs permission. From Android 11 it opens the system folder picker preset to the status folder
 * on primary storage, so that access is granted to a document tree. On Android 6 to 10 it requests
 * runtime storage permissions instead, and below Android 6 it does nothing. The results return to
 * the activity through its launcher or its permission callback.
 */
package dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;

import browser.vego.me.activities.WhatsappStatusSaverActivity;

import app.listeners.StatusDialogListener;
import strings.StringUtil;

public class PermissionGrantClickListener implements View.OnClickListener {

    public final PermissionDialog dialog;

    public PermissionGrantClickListener(PermissionDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        StatusDialogListener listener = ((StatusDialogListener)dialog.callback);
        // Runtime permissions exist only from Android 6, so older versions fall through with no
        // action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            WhatsappStatusSaverActivity activity = listener.activity;
            if (activity.needsStoragePermission())
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                {
                    // Open the document tree picker directly at the status folder
                    StorageManager storageManager = (StorageManager) activity.getSystemService(Context.STORAGE_SERVICE);
                    final StorageVolume volume = storageManager.getPrimaryStorageVolume();
                    Intent intent = volume.createOpenDocumentTreeIntent();
                    final Uri initialUri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                    // Turns the volume's root URI from the picker into a document URI by replacing
                    // a "/root/" segment with "/document/", so that a path can be appended.
                    final String documentUri = initialUri.toString().replace("/root/", "/document/");
                    // Joins the activity's statusPathSuffix to the document URI through
                    // StringUtil.appendSeparator, using "%3A", which is the percent-encoded colon.
                    Uri statusFolderUri = Uri.parse(StringUtil.appendSeparator(documentUri, "%3A").append(activity.statusPathSuffix).toString());
                    Log.d("URI", statusFolderUri.toString());
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, statusFolderUri);
                    // The persistable flag, combined with read and write, lets the granted tree
                    // access outlive a restart once the activity takes it.
                    int flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION;
                    intent.setFlags(flags);
                    activity.folderPickerLauncher.launch(intent, null);
                }
                else
                {
                    // The activity receives the request code 1234 back in its permission result.
                    activity.requestPermissions(WhatsappStatusSaverActivity.storagePermissions, 1234);
                }
            }
        }
    }
}
