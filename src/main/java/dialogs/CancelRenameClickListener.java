package dialogs;

import android.view.View;

public class CancelRenameClickListener
  implements View.OnClickListener
{
  public final EditNameDialog editDialog;
  
  public CancelRenameClickListener(EditNameDialog paramEditNameDialog)
  {
    this.editDialog = paramEditNameDialog;
  }
  
  /**
   * Closes the rename dialog without touching the stored name.
   */
  public void onClick(View paramView)
  {
    this.editDialog.dismiss();
  }
}
