/*
 * Closes the category dialog from its close button without notifying the selection listener.
 */
package dialogs;

import android.view.View;

public class DismissCategoryClickListener
  implements View.OnClickListener
{
  public final CategoryDialog categoryDialog;
  
  public DismissCategoryClickListener(CategoryDialog categoryDialog)
  {
    this.categoryDialog = categoryDialog;
  }
  
  public void onClick(View view)
  {
    this.categoryDialog.dismiss();
  }
}
