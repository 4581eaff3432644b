/*
 * Closes the SSL details dialog when its dismiss control is tapped.
 */
package dialogs;

import android.view.View;

public class DismissDialogClickListener
  implements View.OnClickListener
{
  public final SslDetailsDialog dialog;
  
  public DismissDialogClickListener(SslDetailsDialog dialog)
  {
    this.dialog = dialog;
  }
  
  public void onClick(View view)
  {
    dialog.dismiss();
  }
}
