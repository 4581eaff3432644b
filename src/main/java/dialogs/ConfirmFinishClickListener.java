/*
 * Confirms the exit: dismisses the finish dialog, then finishes the context it was built with,
 * which must be an Activity for the cast.
 */
package dialogs;

import android.app.Activity;
import android.view.View;

public class ConfirmFinishClickListener implements View.OnClickListener {
    public final ConfirmFinishDialog dialog;

    public ConfirmFinishClickListener(ConfirmFinishDialog confirmFinishDialog) {
        this.dialog = confirmFinishDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ((Activity) dialog.context).finish();
    }
}
