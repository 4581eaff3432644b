/*
 * Clears all history after the user confirms: the first click builds a confirm dialog that is
 * reused on later clicks, and its callback deletes every row of the history table and reloads the
 * activity's list.
 */
package app.listeners;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import browser.vego.me.activities.HistoryListActivity;

import database.HistoryDatabase;

import dialogs.ConfirmDeleteDialog;

public class HistoryClearClickListener implements View.OnClickListener {
    public ConfirmDeleteDialog confirmDeleteDialog;
    public final HistoryListActivity activity;

    public HistoryClearClickListener(HistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (confirmDeleteDialog == null) {
            confirmDeleteDialog = new ConfirmDeleteDialog(activity, new ConfirmDeleteDialog.ConfirmDeleteCallback() {
                @Override
                public void onConfirm() {
                    SQLiteDatabase db = HistoryDatabase.getInstance(activity).getWritableDatabase();
                    db.delete("history", null, null);
                    db.close();
                    activity.loadHistory();
                }
            });
        }

        // The showing check keeps a second click from showing the dialog again while it is open.
        if (!confirmDeleteDialog.isShowing()) confirmDeleteDialog.show();
    }
}
