/*
 * Closes the rename dialog without saving, leaving both the field's text and the stored name
 * untouched.
 */
package dialogs;

import android.view.View;

public class CancelRenameClickListener
  implements View.OnClickListener
{
  public final EditNameDialog editDialog;
  
  public CancelRenameClickListener(EditNameDialog editDialog)
  {
    this.editDialog = editDialog;
  }
  
  public void onClick(View view)
  {
    this.editDialog.dismiss();
  }
}
