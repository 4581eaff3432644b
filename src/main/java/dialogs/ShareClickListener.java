package dialogs;

import android.view.View;

import browser.vego.me.activities.MainWebviewActivity$DownloadListener;

/**
 * Starts the download from values stored on the dialog; callback must be a
 * MainWebviewActivity$DownloadListener.
 */
public class ShareClickListener implements View.OnClickListener {

    public final ConfirmDownloadDialog dialog;

    public ShareClickListener(ConfirmDownloadDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        ((MainWebviewActivity$DownloadListener) dialog.callback).startDownload(dialog.url, dialog.userAgent, dialog.mimeType, dialog.contentDisposition, dialog.contentLength);
    }
}
