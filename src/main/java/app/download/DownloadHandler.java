/*
 * Starts file downloads through the system DownloadManager, either when called directly or when
 * page JavaScript calls the two exposed methods. A download is queued only if storage permission
 * is already granted. Otherwise the call only shows the permission prompt and the URL is dropped,
 * so the caller must call again after the user grants access.
 */
package app.download;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import browser.vego.me.R;

public class DownloadHandler {
    public final Context context;

    public DownloadHandler(Context context) {
        this.context = context;
    }

    public final void startDownload(String url) {
        if (AppUtils.hasStoragePermissions(context)) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    url.substring(url.lastIndexOf("/") + 1)
            );
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (manager != null) {
                manager.enqueue(request);
                Toast.makeText(context, context.getString(R.string.donwload_started), Toast.LENGTH_SHORT)
                        .show();
            }
            return;
        }
        // The context must be an Activity here or the cast throws; request code 1 identifies this
        // request in the permission result.
        ActivityCompat.requestPermissions(
                (Activity) context,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1
        );
    }

    @JavascriptInterface
    public void downloadImage(String url) {
        startDownload(url);
    }

    @JavascriptInterface
    public void downloadVideo(String url) {
        startDownload(url);
    }
}
