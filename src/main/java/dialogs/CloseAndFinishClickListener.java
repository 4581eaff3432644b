/*
 * Handles the confirm button of CloseDialog by dismissing that dialog and then finishing the
 * Activity it was built with.
 */
package dialogs;

import android.app.Activity;
import android.view.View;

public class CloseAndFinishClickListener implements View.OnClickListener {

    public final CloseDialog dialog;

    public CloseAndFinishClickListener(CloseDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // The dialog is dismissed first. The cast below needs the dialog's context to be an
        // Activity, or it throws ClassCastException.
        dialog.dismiss();
        ((Activity) dialog.context).finish();
    }
}
