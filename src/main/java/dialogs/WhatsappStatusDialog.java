/*
 * Shows a status item in a centered dialog sized to 90% of screen width and height, with close,
 * share and save buttons. The buttons' listeners read this dialog's public fields. The class also
 * holds helpers that the save flow uses: a buffered file copy, a media-scanner client that scans
 * one path and then disconnects, and a static method that posts a notification and a snackbar
 * pointing at the saved file. The status field must be set before share or save is tapped.
 */
package dialogs;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;
import browser.vego.me.activities.WhatsappStatusSaverActivity;

import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import app.binding.VideoPreviewBinding;
import androidx.core.app.NotificationCompat;
import app.download.AppUtils;

public class WhatsappStatusDialog extends android.app.Dialog
{

    /**
     * Must be an Activity, because the constructor casts it to measure the screen. The listeners
     * use it for content access, toasts and notifications.
     */
    public final Context context;
    public final VideoPreviewBinding binding;

    /**
     * The view that the confirmation snackbar in showSavedNotification is attached to.
     */
    public final RelativeLayout parentLayout;

    /**
     * Set by the caller before the dialog is shown. The save and share listeners read it at click
     * time.
     */
    public WhatsappStatusSaverActivity.StatusItem status;

    public WhatsappStatusDialog(Context context, final RelativeLayout parentLayout)
    {
        super(context);

        this.context = context;
        this.parentLayout = parentLayout;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.whatsapp_display_status_dialog, null, false);

        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.fadFromBottomAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // For a 1080 by 1920 screen, the dialog is (int) (0.9 * 1080) = 972 wide and (int) (0.9 *
        // 1920) = 1728 high.
        getWindow().setLayout((int) (0.9 * AppUtils.getScreenWidth((Activity) context)),
        (int) (0.9 * AppUtils.getScreenHeight((Activity) context)));
        // A back press closes the dialog without saving.
        setCancelable(true);
        getWindow().setGravity(Gravity.CENTER);


        binding.closeButton.setOnClickListener(new CloseDialogClickListener(this));
        binding.shareButton.setOnClickListener(new ShareStatusClickListener(this));
        binding.saveButton.setOnClickListener(new StatusSaveClickListener(this));
    }

    /**
     * Copies sourceFile to destFile through a 2048-byte buffer, removing any existing destination
     * first. A missing source is only logged; the caller gets no exception and no result. A
     * destination that can't be opened, or a failed read or write, throws to the caller.
     */
    public void copyFile(File sourceFile, File destFile) throws IOException
    {
        if (sourceFile.exists())
        {
            Log.i("debug", "source " + sourceFile);
            Log.i("debug", "des " + destFile);

            FileOutputStream outputStream = null;
            FileInputStream inStream = null;
            try
            {
                inStream = new FileInputStream(sourceFile);
                // The destination is deleted only after the source opens. A source that can't be
                // opened leaves an existing destination untouched.
                destFile.delete();
                outputStream = new FileOutputStream(destFile);
            } catch (FileNotFoundException ex)
            {
                ex.printStackTrace();
                // inStream is null when the source itself failed to open. It is non-null only when
                // the destination failed, and only then does it need closing.
                if (inStream != null)
                    inStream.close();
                throw ex;
            }
            // The -1 is only a starting value. The first read replaces it, and the loop stops once
            // read returns -1 at the end of the file.
            int srclen = -1;
            final byte[] bbuf = new byte[2048];
            BufferedOutputStream bos = new BufferedOutputStream(outputStream);
            BufferedInputStream bis = new BufferedInputStream(inStream);
            try
            {
                // read / write loop
                while ((srclen = bis.read(bbuf)) > 0)
                    bos.write(bbuf, 0, srclen);
            } finally
            {
                // Closing bos flushes its buffered bytes into outputStream and closes it. These
                // closes run even when a read or write throws.
                inStream.close();
                bos.close();
                outputStream.close();
            }
            Log.e("debug", "Copy file successful.");
        }
        else
        {
            Log.v("debug", "Copy file failed. Source file missing.");
        }

    }

    /**
     * An inner class, so it is created as statusDialog.new MediaScanConnectionClient and holds a
     * reference to the dialog. Creating it starts the work: connect, scan the one path once
     * connected, then disconnect after the scan completes.
     */
    public class MediaScanConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient
    {
        public final MediaScannerConnection scanner;
        public final File file;

        public MediaScanConnectionClient(Context context, File f)
        {
            file = f;
            scanner = new MediaScannerConnection(context, this);
            scanner.connect();
        }

        @Override
        public void onMediaScannerConnected()
        {
            // A null MIME type lets the scanner infer the type from the path's extension.
            scanner.scanFile(file.getAbsolutePath(), null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri)
        {
            // Disconnects after the single scan, so each client serves exactly one path.
            scanner.disconnect();
        }
    }

    /**
     * Posts a notification that opens fileUri in a viewer and shows a snackbar on parentLayout.
     * Both messages append the save folder: DCIM/SoBrowser from Android 11 and Downloads below it,
     * matching where StatusSaveClickListener writes.
     */
    public static void showSavedNotification(Context context, final RelativeLayout parentLayout, final WhatsappStatusSaverActivity.StatusItem item, final String fileName, final Uri fileUri)
    {

        // Notification channels exist only from Android 8. Calling this on every save is harmless,
        // because creating an existing channel with the same values performs no operation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // The channel ID must equal the one given to the builder below, or on Android 8 and
            // later the notification has no channel to post to.
            final String channelID = "BrowserVego";
            final String channelName = "Saved";
            final int importance = NotificationManager.IMPORTANCE_DEFAULT;

            final NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
            channel.setShowBadge(true);

            NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        final Intent openFileIntent = new Intent(Intent.ACTION_VIEW);

        if (item.isVideo)
        {
            openFileIntent.setDataAndType(fileUri, "video/*");
        }
        else
        {
            openFileIntent.setDataAndType(fileUri, "image/*");
        }

        // Lets the app that handles the view intent read the content URI.
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        final PendingIntent openFileActivity;
        // FLAG_IMMUTABLE exists only from Android 6, so older versions pass no flags.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            openFileActivity = PendingIntent.getActivity(context, 0, openFileIntent, 0);
        }
        else
        {
            openFileActivity = PendingIntent.getActivity(context, 0, openFileIntent, PendingIntent.FLAG_IMMUTABLE);
        }

        //Create the builder

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "BrowserVego");
        builder.setSmallIcon(R.drawable.download_icon_black);
        builder.setContentTitle(fileName);
        // Tapping the notification opens the file and also removes the notification.
        builder.setAutoCancel(true);
        builder.setContentIntent(openFileActivity);

        // The text names the folder that each version's save path uses.
        String fileSavedMessage = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            fileSavedMessage = context.getResources().getString(R.string.status_whatsapp_saved) + Environment.DIRECTORY_DCIM + "/SoBrowser";
            builder.setContentText(fileSavedMessage);
        }
        else
        {
            fileSavedMessage = context.getResources().getString(R.string.status_whatsapp_saved) + Environment.DIRECTORY_DOWNLOADS;
            builder.setContentText(fileSavedMessage);
        }

        NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A random ID gives each save its own notification instead of replacing the previous one.
        notificationManager.notify(new Random().nextInt(), builder.build());

        // The snackbar repeats the folder message and uses the same Android 11 split as the
        // notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
        {
            final String fileSave = context.getResources().getString(R.string.status_whatsapp_saved) + Environment.DIRECTORY_DOWNLOADS;
            Snackbar.make(parentLayout, fileSave, Snackbar.LENGTH_LONG).show();
        }
        else
        {
            final String fileSave = context.getResources().getString(R.string.status_whatsapp_saved) + Environment.DIRECTORY_DCIM + "/SoBrowser";
            Snackbar.make(parentLayout, fileSave, Snackbar.LENGTH_LONG).show();
        }




    }
}
