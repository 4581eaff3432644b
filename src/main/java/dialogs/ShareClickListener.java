package dialogs;

import android.content.Intent;
import android.view.View;


/**
 * Starts the download through the dialog's callback with the values stored on the dialog; from the
 * web menu it shares the current page's title and URL.
 */
public class ShareClickListener implements View.OnClickListener {

    public final ConfirmDownloadDialog dialog;
    public WebMenuDialog menuDialog;

    public ShareClickListener(ConfirmDownloadDialog dialog)
    {
        this.dialog = dialog;
    }

    public ShareClickListener(WebMenuDialog menuDialog)
    {
        this.dialog = null;
        this.menuDialog = menuDialog;
    }
    @Override
    public void onClick(View view) {
        if (menuDialog != null) {
            app.browser.ui.BrowserTab tab = menuDialog.activity.currentTab;
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, tab.getPageTitle().toString()).putExtra(Intent.EXTRA_TEXT, tab.webView.getUrl());
            menuDialog.context.startActivity(Intent.createChooser(intent, menuDialog.context.getString(browser.vego.me.R.string.share_url)));
            menuDialog.dismiss();
            return;
        }
        dialog.callback.onDownload(dialog.url, dialog.userAgent, dialog.contentDisposition, dialog.mimeType, dialog.contentLength);
    }
}
