/*
 * When a category item is picked, closes the search dialog and opens the item's site through
 * SitesAdapter with the dialog's context.
 */
package dialogs;

import app.games.CategoryPicker;
import app.games.SitesAdapter;
import app.model.CategoryItem;

public class ShareItemCallback implements CategoryPicker.CategorySelectListener {

    public final SearchDialog dialog;

    public ShareItemCallback(SearchDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(CategoryItem item) {
        dialog.dismiss();
        SitesAdapter.openSite(dialog.context, item);
    }
}
