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
  
  public RenameClickListener(EditNameDialog paramEditNameDialog)
  {
    this.editDialog = paramEditNameDialog;
  }
  
  public void onClick(View paramView)
  {
    // Needs at least three non-blank characters: "  ab " trims to length 2 and is rejected. The
    // untrimmed text is what gets saved.
    if (editDialog.binding.nameEditText.getText().toString().trim().length() > 2)
    {
      String str = editDialog.binding.nameEditText.getText().toString();
      int i = this.editDialog.position;
      // The callback must be a FavoriteRenameCallback, and position must be a valid index into its
      // adapter's items. The default -1 fails.
      FavoriteRenameCallback localRenameCallback = (FavoriteRenameCallback)editDialog.callback;
      SQLiteOpenHelper localHelper = HistoryDatabase.getInstance(editDialog.context);
      CategoryItem localItem = localRenameCallback.adapter.items.get(i);
      SQLiteDatabase localDatabase = localHelper.getWritableDatabase();
      ContentValues localContentValues = new ContentValues();
      localContentValues.put("name", str);
      // Rows are matched by url, so every favorite with that url takes the new name.
      localDatabase.update("fav", localContentValues, "url=?", new String[] { localItem.url });
      localDatabase.close();
      localItem.name = str;
      // The in-memory item is updated to match, and only that one row is redrawn.
      localRenameCallback.adapter.notifyItemRangeChanged(i, 1);
      editDialog.dismiss();
      Context localContext = editDialog.context;
      Toast.makeText(localContext, localContext.getResources().getString(R.string.renamed_successfuly), 0).show();
    }
    else
    {
      Context localContext = editDialog.context;
      Toast.makeText(localContext, localContext.getResources().getString(R.string.name_too_shor), 0).show();
    }
  }
}
