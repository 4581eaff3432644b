/*
 * Saves a new name for a favorite: it checks the field, updates the "fav" table, then updates the
 * in-memory item and redraws its row.
 */
package dialogs;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.Toast;

import browser.vego.me.R;
import browser.vego.me.activities.FavoriteRenameCallback;

import database.HistoryDatabase;
import app.model.CategoryItem;

public class RenameClickListener
  implements View.OnClickListener
{
  public final EditNameDialog editDialog;
  
  public RenameClickListener(EditNameDialog editDialog)
  {
    this.editDialog = editDialog;
  }
  
  public void onClick(View view)
  {
    // Needs at least three characters after trimming: "  ab " trims to "ab", which has length 2,
    // so it is rejected with a toast.
    if (editDialog.binding.nameEditText.getText().toString().trim().length() > 2)
    {
      // The untrimmed text is what gets stored.
      String name = editDialog.binding.nameEditText.getText().toString();
      int position = this.editDialog.position;
      // The dialog must have been given a FavoriteRenameCallback, or this cast throws
      // ClassCastException.
      FavoriteRenameCallback renameCallback = (FavoriteRenameCallback)editDialog.callback;
      SQLiteOpenHelper helper = HistoryDatabase.getInstance(editDialog.context);
      CategoryItem item = renameCallback.adapter.items.get(position);
      SQLiteDatabase database = helper.getWritableDatabase();
      ContentValues values = new ContentValues();
      values.put("name", name);
      // Rows are matched on url, so every favorite row with that url is renamed.
      database.update("fav", values, "url=?", new String[] { item.url });
      database.close();
      // The in-memory item and its row are updated after the database write, so the list matches
      // the table.
      item.name = name;
      renameCallback.adapter.notifyItemRangeChanged(position, 1);
      editDialog.dismiss();
      Context context = editDialog.context;
      Toast.makeText(context, context.getResources().getString(R.string.renamed_successfuly), Toast.LENGTH_SHORT).show();
    }
    else
    {
      Context context = editDialog.context;
      Toast.makeText(context, context.getResources().getString(R.string.name_too_shor), Toast.LENGTH_SHORT).show();
    }
  }
}
