/*
 * Fills the activity's one shared download confirmation dialog from a WebView download request and
 * shows it. A file name, an icon picked from the name's extension and a readable size are worked
 * out before showing. Requests that arrive while the dialog is already open are ignored.
 */
package app.browser.ui;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.DownloadListener;

import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;

import dialogs.ConfirmDownloadDialog;

import java.text.DecimalFormat;

public class DownloadHandler implements DownloadListener {
    public final BrowserTab tab;

    public DownloadHandler(final BrowserTab tab) {
        this.tab = tab;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Log.e("downloaddddddd", url + "     cont: " + contentDisposition + "   mime: " + mimetype + "     len:" + contentLength);


        MainWebviewActivity browserActivity = tab.activity;

        // The dialog is shared, so a second download while it is open is dropped rather than
        // overwriting the first request's fields.
        if (!browserActivity.downloadDialog.isShowing()) {
            browserActivity.downloadDialog.url = url;
            browserActivity.downloadDialog.userAgent = userAgent;
            browserActivity.downloadDialog.contentDisposition = contentDisposition;
            browserActivity.downloadDialog.mimeType = mimetype;
            browserActivity.downloadDialog.contentLength = contentLength;

            String fileName = ConfirmDownloadDialog.getFileName(browserActivity.downloadDialog.context, url, contentDisposition);
            String fileSize;
            Drawable icon;

            // The (?i) flag makes the extension match case-insensitive, so App.APK matches; the
            // first matching group wins and anything else gets the generic file icon.
            if (fileName.matches(".*\\.(?i)(apk)$")) {
                icon = browserActivity.downloadDialog.context.getResources().getDrawable(R.drawable.ext_android);
            } else if (fileName.matches(".*\\.(?i)(mp4|mp3|avi|mpeg|flv|webm|ogg|gif|mov|m4p|mpg|3gp|f4v)$")) {
                icon = browserActivity.downloadDialog.context.getResources().getDrawable(R.drawable.ext_video);
            } else if (fileName.matches(".*\\.(?i)(jpeg|png|webp|jpg|heif|tiff|psd|pcx)$")) {
                icon = browserActivity.downloadDialog.context.getResources().getDrawable(R.drawable.ext_img);
            } else if (fileName.matches(".*\\.(?i)(rar|zip)$")) {
                icon = browserActivity.downloadDialog.context.getResources().getDrawable(R.drawable.ext_zip);
            } else {
                icon = browserActivity.downloadDialog.context.getResources().getDrawable(R.drawable.ext_file);
            }
            // Non-positive lengths are shown as 0 B, since log10 of them would be undefined or
            // negative.
            if (browserActivity.downloadDialog.contentLength <= 0) {
                fileSize = "0 B";
            } else {
                final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
                long len = browserActivity.downloadDialog.contentLength;
                // digitGroups is the base-1024 exponent: 1536 gives 3.19 / 3.01, truncated to 1,
                // so 1536/1024 formats as 1.5 KB; 1000 gives 0.997, truncated to 0, and shows as
                // 1,000 B.
                int digitGroups = (int) (Math.log10(len) / Math.log10(1024));
                fileSize = new DecimalFormat("#,##0.#").format(len / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
            }

            // The views are filled before show, so the dialog opens with this file's details.
            browserActivity.downloadDialog.binding.icon.setImageDrawable(icon);
            browserActivity.downloadDialog.binding.nameText.setText(fileName);
            browserActivity.downloadDialog.binding.sizeText.setText(fileSize);
            browserActivity.downloadDialog.show();
        }
    }
}
