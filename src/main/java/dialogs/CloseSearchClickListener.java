/*
 * Holds the SearchDialog given at construction, and any click on the bound view dismisses that
 * same dialog.
 */
package dialogs;

import android.view.View;

/**
 * Closes the search dialog without opening anything.
 */
public class CloseSearchClickListener implements View.OnClickListener {

    public final SearchDialog dialog;

    public CloseSearchClickListener(SearchDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
