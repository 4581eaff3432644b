/*
 * Refusing the update closes the dialog and finishes its activity; the context must be an Activity
 * for the cast.
 */
package dialogs;

import android.app.Activity;
import android.view.View;

public class ExitUpdateClickListener
  implements View.OnClickListener
{
  public final UpdateDialog updateDialog;
  
  public ExitUpdateClickListener(UpdateDialog updateDialog)
  {
    this.updateDialog = updateDialog;
  }
  
  public void onClick(View view)
  {
    updateDialog.dismiss();
    ((Activity)updateDialog.context).finish();
  }
}
