/*
 * Deletes one history row, by its id, from the "history" table and from the adapter's list, then
 * shows the empty view if no rows remain and closes the popup menu.
 */
package browser.vego.me.activities;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.PopupWindow;

import database.HistoryDatabase;

public class DeleteHistoryClickListener implements View.OnClickListener {

    public final HistoryListActivity.HistoryAdapter adapter;
    public final int position;
    public final PopupWindow popupWindow;

    public DeleteHistoryClickListener(HistoryListActivity.HistoryAdapter adapter, int position, PopupWindow popupWindow) {
        this.adapter = adapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {

        SQLiteOpenHelper historyDatabase = HistoryDatabase.getInstance(adapter.activity);
        // The id is taken before the list entry is removed; the delete opens a writable handle and
        // closes it straight after.
        int id = adapter.items.get(position).id;
        SQLiteDatabase writableDatabase = historyDatabase.getWritableDatabase();
        writableDatabase.delete("history", "id=?", new String[]{String.valueOf(id)});
        writableDatabase.close();
        adapter.items.remove(position);
        // Only this row is animated out; later rows shift up, and their menu listeners read fresh
        // positions on their next tap.
        adapter.notifyItemRemoved(position);

        if (adapter.items.size() == 0) {
            adapter.activity.binding.emptyView.setVisibility(View.VISIBLE);
            adapter.activity.binding.recycler.setVisibility(View.GONE);
        }

        popupWindow.dismiss();
    }
}
