/*
 * Keeps the ConfirmFinishDialog passed to the constructor in a final field, and each click calls
 * dismiss on it and does nothing else.
 */
package dialogs;

import android.view.View;

/**
 * Cancel button of ConfirmFinishDialog. It only dismisses and leaves the activity running.
 */
public class CancelFinishClickListener implements View.OnClickListener {
    public final ConfirmFinishDialog dialog;

    public CancelFinishClickListener(ConfirmFinishDialog confirmFinishDialog) {
            this.dialog = confirmFinishDialog;
    }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
    }
}
