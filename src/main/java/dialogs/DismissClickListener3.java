package dialogs;

import android.view.View;

/**
 * Closes the search dialog without opening anything.
 */
public class DismissClickListener3 implements View.OnClickListener {

    public final SearchDialog dialog;

    public DismissClickListener3(SearchDialog dialog)
    {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
