/*
 * Starts renaming a favorite: it reuses one EditNameDialog kept on the activity, fills it with the
 * row's current name and position, shows it, and closes the popup menu.
 */
package browser.vego.me.activities;

import android.view.View;
import android.widget.PopupWindow;

import dialogs.EditNameDialog;

public class RenameFavoriteClickListener implements View.OnClickListener {

    public final FavoritActivity.FavoritAdapter adapter;
    public final int position;
    public final PopupWindow popupWindow;

    public RenameFavoriteClickListener(FavoritActivity.FavoritAdapter adapter, int position, PopupWindow popupWindow) {
        this.adapter = adapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {

        if (adapter.activity.favoritDialog == null) {
            // Created only on first use and kept on the activity, so later renames share this
            // dialog and its callback.
            adapter.activity.favoritDialog = new EditNameDialog(adapter.activity, new FavoriteRenameCallback(adapter));
        }

        if (!adapter.activity.favoritDialog.isShowing()) {
            EditNameDialog dialog = adapter.activity.favoritDialog;
            String name = adapter.items.get(position).name;
            dialog.binding.nameEditText.setText(name);
            dialog.binding.nameEditText.requestFocus();
            // The position is stored on the dialog alongside the name; if the dialog is already
            // showing, it is left as is and only the menu closes.
            dialog.position = position;
            dialog.show();
        }
        popupWindow.dismiss();
    }
}
