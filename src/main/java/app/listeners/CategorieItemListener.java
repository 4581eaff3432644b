/*
 * Receives the item chosen in the category picker and passes it, with the CategorieActivity as
 * context, to SitesAdapter.openSite, which does the opening.
 */
package app.listeners;

import app.games.CategoryPicker;
import app.games.SitesAdapter;

import browser.vego.me.activities.CategorieActivity;

import app.model.CategoryItem;

public class CategorieItemListener implements CategoryPicker.CategorySelectListener {
    public final CategorieActivity activity;

    public CategorieItemListener(CategorieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(CategoryItem item) {
        SitesAdapter.openSite(activity, item);
    }
}
