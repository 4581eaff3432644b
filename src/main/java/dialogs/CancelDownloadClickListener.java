/*
 * Holds the ConfirmDownloadDialog it was built with, and every click on the bound view only
 * dismisses that dialog.
 */
package dialogs;

import android.view.View;

/**
 * Closes the download dialog without starting the download.
 */
public class CancelDownloadClickListener implements View.OnClickListener {

    public final ConfirmDownloadDialog dialog;

    public CancelDownloadClickListener(ConfirmDownloadDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
