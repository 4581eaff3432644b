/*
 * Runs a database search on names each time the search dialog's text changes, and shows the
 * results in the dialog's grid. A search needs at least three characters; shorter text only hides
 * the no-result view and leaves the current items. A query returns up to 20 rows ordered by rank,
 * which are read into CategoryItem objects, and then the adapter is cleared and refilled. With no
 * match, the grid stays empty and the no-result view is shown.
 */
package dialogs;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;

import database.DataSyncTask;
import app.model.CategoryItem;

public class SearchTextWatcher implements TextWatcher {

    public final SearchDialog searchDialog;
    public SearchTextWatcher(SearchDialog searchDialog) {
        this.searchDialog = searchDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        String text = charSequence.toString();

        // For example, "ab" (length 2) runs no query, while "abc" does.
        if(charSequence.length() > 2)
        {
            DataSyncTask dataSyncTask = DataSyncTask.getInstance(searchDialog.context);
            // Search term is passed as a bound argument, not spliced into the SQL
            Cursor cursor = dataSyncTask.db.rawQuery("SELECT * FROM main WHERE name LIKE ? ORDER BY rank ASC LIMIT 20", new String[]{"%" + text + "%"});
            // For an empty result, moveToFirst returns false and isAfterLast is already true, so
            // the loop body never runs.
            cursor.moveToFirst();
            ArrayList<CategoryItem> results = new ArrayList<>();
            while (!cursor.isAfterLast()) {
                // getColumnIndex returns -1 for a column that does not exist, so the main table
                // must have each of these columns.
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String img = cursor.getString(cursor.getColumnIndex("img"));
                String url = cursor.getString(cursor.getColumnIndex("url"));
                String cat = cursor.getString(cursor.getColumnIndex("cat"));
                String lang = cursor.getString(cursor.getColumnIndex("lang"));
                int rank = cursor.getInt(cursor.getColumnIndex("rank"));
                results.add(new CategoryItem(id, name, url, img, cat, lang, rank));
                cursor.moveToNext();
            }
            cursor.close();

            // The adapter is cleared and redrawn before it is refilled, so an empty result shows
            // an empty grid rather than the previous matches.
            searchDialog.adapter.items.clear();
            searchDialog.adapter.notifyDataSetChanged();

            if(results.size() > 0)
            {
                searchDialog.binding.noResultLayout.setVisibility(View.GONE);
                searchDialog.adapter.setItems(results);
                searchDialog.adapter.notifyDataSetChanged();
            }else{
                searchDialog.binding.noResultLayout.setVisibility(View.VISIBLE);
            }
        }else{
            // Text under three characters only hides the no-result view and leaves whatever items
            // the grid already holds.
            if(searchDialog.binding.noResultLayout.getVisibility() == View.VISIBLE)
            {
                searchDialog.binding.noResultLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
