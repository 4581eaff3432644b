/*
 * Handles the deny action by dismissing the activity's permission dialog and finishing that
 * activity.
 */
package dialogs;

import android.view.View;

import app.listeners.StatusDialogListener;

public class PermissionDenyClickListener implements View.OnClickListener {

    public final PermissionDialog dialog;

    public PermissionDenyClickListener(PermissionDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {

        // The dialog's callback must be a StatusDialogListener, or this cast throws
        // ClassCastException. The dialog closed is the activity's permissionDialog field, not
        // this.dialog directly.
        StatusDialogListener listener = ((StatusDialogListener)dialog.callback);
        listener.activity.permissionDialog.dismiss();
        listener.activity.finish();
    }
}
