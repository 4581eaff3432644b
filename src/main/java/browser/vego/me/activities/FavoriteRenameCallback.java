/*
 * Serves as the EditNameDialog rename callback for favorites, holding the favorites adapter it was
 * built with.
 */
package browser.vego.me.activities;

import dialogs.EditNameDialog;

public class FavoriteRenameCallback implements EditNameDialog.RenameCallback {

    public final FavoritActivity.FavoritAdapter adapter;

    public FavoriteRenameCallback(FavoritActivity.FavoritAdapter adapter) {
        this.adapter = adapter;
    }
}
