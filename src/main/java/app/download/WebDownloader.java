/*
 * Saves a blob URL's content to the public Downloads folder. An off-screen WebView loads the URL
 * and, when the page finishes, runs an injected script that fetches the blob and passes it back as
 * a base64 data URL. The constructor registers the bridge under the name "Android" before the
 * first load, so the script can call getBase64FromBlobData. That callback decodes and writes the
 * file, posts a notification that opens it, and then destroys the WebView, so each instance serves
 * one download.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Pattern;

public class WebDownloader {
    public final WebView webView;

    /**
     * Keeps the caller's MIME type, which sets the file extension, the data-URL prefix to strip
     * and the type the notification opens.
     */
    public class BlobDownloadBridge {
        public String mimeType;
        public final Context context;

        public BlobDownloadBridge(Context context, String mimeType) {
            this.context = context;
            this.mimeType = mimeType;
        }

        /**
         * Page script calls this through the "Android" interface, on a WebView bridge thread
         * rather than the main thread.
         */
        @JavascriptInterface
        public void getBase64FromBlobData(String base64Data) {
            Log.d("fileMimeType ====> ", this.mimeType);
            String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(this.mimeType);
            // The name is the current time in milliseconds, then "_." and the extension mapped
            // from the MIME type, e.g. "<millis>_.png" for "image/png".
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + System.currentTimeMillis() + "_." + extensionFromMimeType);
            // Pattern.quote makes characters such as "+" in "image/svg+xml" match literally; e.g.
            // "data:image/png;base64,iVBOR" leaves "iVBOR" to decode.
            byte[] fileData = Base64.decode(base64Data.replaceFirst(new StringBuilder("^data:").append(Pattern.quote(this.mimeType)).append(";base64,").toString(), ""), Base64.DEFAULT);
            try {
                file.createNewFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    fileOutputStream.write(fileData);
                    fileOutputStream.flush();
                }
            } catch (Exception e) {
                // An empty or partial file is removed, so no "Downloaded" notice is posted for it.
                file.delete();
                Toast.makeText(this.context, "FAILED TO DOWNLOAD THE FILE!", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            if (file.exists()) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The content URI comes from the app's FileProvider under the authority
                // "<package>.provider", and the read grant lets the viewing app open the file.
                intent.setDataAndType(FileProvider.getUriForFile(this.context, this.context.getApplicationContext().getPackageName() + ".provider", file), MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionFromMimeType));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel and the notification exist only from API 26; on older versions
                // notification stays null and nothing is posted, although the file is kept.
                NotificationChannel notificationChannel = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new NotificationChannel("MYCHANNEL", "name", NotificationManager.IMPORTANCE_LOW) : null;
                Notification notification = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notification = new Notification.Builder(this.context, "MYCHANNEL").setContentText(file.getName() + " Is Downloaded.").setContentTitle("Downloaded").setContentIntent(pendingIntent).setChannelId("MYCHANNEL").setSmallIcon(android.R.drawable.stat_sys_download_done).build();
                }
                if (notificationManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    if (notification != null) {
                        // Using the fixed id 1 means each new download replaces the previous
                        // notice.
                        notificationManager.notify(1, notification);
                    }
                }
            }
            // WebView calls must run on the main thread, so the destroy is posted there from this
            // bridge thread; it is reached whether or not the write succeeded.
            new Handler(Looper.getMainLooper()).post(WebDownloader.this.webView::destroy);
        }
    }

    public WebDownloader(Context context, String url, String mimeType) {
        this.webView = new WebView(context);
        this.webView.getSettings().setDefaultTextEncodingName("utf-8");
        this.webView.addJavascriptInterface(new BlobDownloadBridge(context, mimeType), "Android");
        // JavaScript must be on for the injected script to run, and both the interface and the
        // client are set before loadUrl.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // Only URLs that start with "blob" get the fetch script, and it reports back only
                // on HTTP status 200.
                view.loadUrl(url.startsWith("blob") ? "javascript: var xhr = new XMLHttpRequest();xhr.open('GET', '" + url + "', true);xhr.setRequestHeader('Content-type','" + mimeType + ";charset=UTF-8');xhr.responseType = 'blob';xhr.onload = function(e) {    if (this.status == 200) {        var blobFile = this.response;        var reader = new FileReader();        reader.readAsDataURL(blobFile);        reader.onloadend = function() {            base64data = reader.result;            Android.getBase64FromBlobData(base64data);        }    }};xhr.send();" : "javascript: console.log('It is not a Blob URL');");
            }
        });
        this.webView.loadUrl(url);
    }
}
