/*
 * Saves one history row as a favorite when its popup menu entry is tapped, then confirms with a
 * toast and closes the menu.
 */
package browser.vego.me.activities;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import browser.vego.me.R;

import database.HistoryDatabase;
import app.model.HistoryItem;

public class AddHistoryToFavoriteClickListener implements View.OnClickListener {

    public final HistoryListActivity.HistoryAdapter adapter;
    public final int position;
    public final PopupWindow popupWindow;

    public AddHistoryToFavoriteClickListener(HistoryListActivity.HistoryAdapter adapter, int position, PopupWindow popupWindow) {
        this.adapter = adapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {

        // The position was fixed when the menu opened; that row's title and url are written with
        // an empty second argument, and the history list itself is left unchanged.
        HistoryItem historyItem = adapter.items.get(position);
        HistoryDatabase.getInstance(adapter.activity).addFavorite(historyItem.title, "", historyItem.url);
        Toast.makeText(adapter.activity, adapter.activity.getResources().getString(R.string.has_added_to_fav), Toast.LENGTH_SHORT).show();

        popupWindow.dismiss();
    }
}
