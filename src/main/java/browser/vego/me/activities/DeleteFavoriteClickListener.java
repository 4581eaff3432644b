/*
 * Removes one favorite from the database and from the on-screen list, swapping in the empty view
 * once the last one is gone, then closes the popup menu.
 */
package browser.vego.me.activities;

import android.view.View;
import android.widget.PopupWindow;

import database.HistoryDatabase;

public class DeleteFavoriteClickListener implements View.OnClickListener {

    public final FavoritActivity.FavoritAdapter adapter;
    public final int position;
    public final PopupWindow popupWindow;

    public DeleteFavoriteClickListener(FavoritActivity.FavoritAdapter adapter, int position, PopupWindow popupWindow) {
        this.adapter = adapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {

        // The database row is found by url, which must be read before the list entry is removed.
        HistoryDatabase.getInstance(adapter.activity).deleteFavorite(adapter.items.get(position).url);
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);

        if (adapter.items.size() == 0) {
            adapter.activity.binding.emptyView.setVisibility(View.VISIBLE);
            adapter.activity.binding.recyclerView.setVisibility(View.GONE);
        }

        popupWindow.dismiss();
    }
}
