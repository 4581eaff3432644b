/*
 * Closes the status dialog when its close control is tapped; it does nothing else.
 */
package dialogs;

import android.view.View;

public class CloseDialogClickListener
  implements View.OnClickListener
{
  public final WhatsappStatusDialog dialog;
  
  public CloseDialogClickListener(WhatsappStatusDialog dialog)
  {
    this.dialog = dialog;
  }
  
  public void onClick(View view)
  {
    dialog.dismiss();
  }
}
