/*
 * Reads the status item, context and parent layout from the WhatsappStatusDialog it was built
 * with, and saves the item under a timestamped name. On older Android the dialog's copyFile and
 * its media-scanner client do the work. WhatsappStatusDialog.showSavedNotification reports the
 * result on every version. The dialog's status field must be set before the click.
 */
package dialogs;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import browser.vego.me.R;
import browser.vego.me.activities.WhatsappStatusSaverActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.layout.Analytics;
import strings.StringUtil;

/**
 * Saves the status held by the dialog, shows where it went, closes the dialog and logs an
 * analytics event. Below Android 11 it copies a File into public Downloads; from Android 11 it
 * writes through the MediaStore instead. A failed save shows an error and leaves the dialog open.
 */
public class StatusSaveClickListener implements View.OnClickListener
{

    /**
     * The dialog supplies every input: the status item, the context, the snackbar anchor and the
     * copy and scan helpers.
     */
    public final WhatsappStatusDialog statusDialog;

    public StatusSaveClickListener(final WhatsappStatusDialog statusDialog)
    {
        this.statusDialog = statusDialog;
    }

    @Override
    public void onClick(final View view)
    {
        final WhatsappStatusSaverActivity.StatusItem item = this.statusDialog.status;
        final Context context = this.statusDialog.context;
        final RelativeLayout parentLayout = this.statusDialog.parentLayout;
        // Saving to File
        final File fileDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The name uses the yyyyMMdd_HHmmss pattern, so two saves within one second get the same
        // name. On the File path the second save replaces the first, because copyFile deletes the
        // destination.
        final String date = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String fileName;
        // isVideo picks both the prefix and the extension: VID_ with .mp4, or IMG_ with .jpg.
        // StringUtil.formatFileName joins them with the timestamp.
        if (item.isVideo)
        {
            fileName = StringUtil.formatFileName("VID_", date, ".mp4");
        }
        else
        {
            fileName = StringUtil.formatFileName("IMG_", date, ".jpg");
        }
        // The File target is built on every version but written only below Android 11.
        final File saveFile = new File(fileDirectory + File.separator + fileName);

        try
        {
            Uri fileUri;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            {
                // If item.file is missing, copyFile returns without writing or throwing, and the
                // steps below still run.
                this.statusDialog.copyFile(item.file, saveFile);
                saveFile.setLastModified(System.currentTimeMillis());
                // Constructing the client connects to the media scanner, which scans
                // asynchronously and disconnects when done. It is handed the Downloads directory,
                // not saveFile.
                this.statusDialog.new MediaScanConnectionClient(context, fileDirectory);
                // This URI becomes the data of the notification's view intent, so the authority
                // must match the app's FileProvider.
                fileUri = FileProvider.getUriForFile(context, "browser.vego.me.provider", saveFile);
            }
            else
            {
                // Scoped storage: write through the MediaStore into DCIM/SoBrowser
                final ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                // Saved entries land in DCIM/SoBrowser, the same folder the notification and
                // snackbar name.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/SoBrowser");
                Uri collection;
                if (item.isVideo)
                {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
                    // The collection, Video or Images, decides which media table gets the entry.
                    // The MIME types are only wildcards.
                    collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                }
                else
                {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                    collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                }
                // insert creates the MediaStore entry. Its URI is both the write target and the
                // data that the notification opens.
                fileUri = context.getContentResolver().insert(collection, values);
                // On this path the source is read through the document's content URI, not
                // through item.file.
                final InputStream inputStream = context.getContentResolver().openInputStream(item.documentFile.getUri());
                final OutputStream fileOutputStream = context.getContentResolver().openOutputStream(fileUri);

                try
                {
                    // Copies in chunks of up to 1024 bytes. The loop ends when read returns -1 at
                    // the end of the stream.
                    final byte[] bytes = new byte[1024];

                    int read;
                    while ((read = inputStream.read(bytes)) > 0)
                    {
                        fileOutputStream.write(bytes, 0, read);
                    }
                } catch (final Exception e)
                {
                    e.printStackTrace();
                    // Rethrown after logging so the outer IOException handler shows the not-saved
                    // toast.
                    throw e;
                } finally
                {
                    // Both closes run even when the copy fails. Closing the output stream
                    // completes what was written to the entry.
                    fileOutputStream.close();
                    inputStream.close();
                }
            }
            // Reached only when no IOException was thrown; on failure an error is shown and the
            // dialog stays open, with no event logged.
            WhatsappStatusDialog.showSavedNotification(context, parentLayout, item, fileName, fileUri);
        } catch (final IOException e)
        {
            e.printStackTrace();
            // The early return skips dismissing the dialog and logging the analytics event, so the
            // dialog stays open for a retry.
            Toast.makeText(context, R.string.status_not_saved, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after a save that didn't throw.
        statusDialog.dismiss();

        // The name is taken from documentFile when fromDocument is set and from file otherwise.
        // This choice follows fromDocument, while the save path above follows the Android version.
        final String sourceName = statusDialog.status.fromDocument ? statusDialog.status.documentFile.getName() : statusDialog.status.file.getName();
        final Bundle params = new Bundle();
        params.putString("status_file_name", sourceName);
        Analytics.logEvent(context, "WhatsappStatusSaved", params);
    }

}
