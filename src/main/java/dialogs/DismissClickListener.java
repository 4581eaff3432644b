/*
 * Handles the cancel button of CloseDialog by dismissing it and leaving the Activity running.
 */
package dialogs;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final CloseDialog dialog;

    public DismissClickListener(CloseDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
