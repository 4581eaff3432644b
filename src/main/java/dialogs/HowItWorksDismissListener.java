/*
 * Handles the only button of HowItWorksDialog by dismissing the dialog and doing nothing else.
 */
package dialogs;

import android.view.View;

public class HowItWorksDismissListener implements View.OnClickListener {

    public final HowItWorksDialog dialog;

    public HowItWorksDismissListener(HowItWorksDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
