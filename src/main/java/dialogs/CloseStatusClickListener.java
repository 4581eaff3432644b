package dialogs;

import android.view.View;

public class CloseStatusClickListener
  implements View.OnClickListener
{
  public final WhatsappStatusDialog dialog;
  
  public CloseStatusClickListener(WhatsappStatusDialog paramWhatsappStatusDialog)
  {
    this.dialog = paramWhatsappStatusDialog;
  }
  
  /**
   * Closes the status dialog; nothing is shared or saved.
   */
  public void onClick(View paramView)
  {
    dialog.dismiss();
  }
}
