package dialogs;

import android.view.View;

/**
 * Closes the download dialog without starting the download.
 */
public class DismissClickListener2 implements View.OnClickListener {

    public final ConfirmDownloadDialog dialog;

    public DismissClickListener2(ConfirmDownloadDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
