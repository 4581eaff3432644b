/*
 * Handles the cancel button of ConfirmDeleteDialog by dismissing it, so the confirm callback is
 * never called.
 */
package dialogs;

import android.view.View;

public class ConfirmDeleteDismissListener implements View.OnClickListener {

    public final ConfirmDeleteDialog dialog;

    public ConfirmDeleteDismissListener(ConfirmDeleteDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
