/*
 * Handles the confirm button by running the dialog's callback and then dismissing it, so the
 * callback runs while the dialog is still showing.
 */
package dialogs;

import android.view.View;

public class ConfirmDeleteClickListener implements View.OnClickListener {

    public final ConfirmDeleteDialog confirmDialog;

    public ConfirmDeleteClickListener(ConfirmDeleteDialog confirmDialog)
    {
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at click time, so a replacement set after construction is the one
        // that runs.
        confirmDialog.callback.onConfirm();
        confirmDialog.dismiss();
    }
}
