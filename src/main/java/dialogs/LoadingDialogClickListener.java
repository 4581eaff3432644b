/*
 * Handles the loading dialog's only button: it dismisses the dialog and finishes the Activity the
 * dialog was created with.
 */
package dialogs;

import android.app.Activity;
import android.view.View;

public class LoadingDialogClickListener implements View.OnClickListener {
    public final LoadingGameDialog dialog;
    public LoadingDialogClickListener(LoadingGameDialog loadingGameDialog) {
        this.dialog = loadingGameDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

        ((Activity)dialog.context).finish();
    }
}
