/*
 * Declining the agreement closes the dialog and finishes the activity that showed it.
 */
package dialogs;

import android.app.Activity;
import android.view.View;

public class DeclineClickListener
  implements View.OnClickListener
{
  public final AgreeDialog agreeDialog;
  
  public DeclineClickListener(AgreeDialog agreeDialog)
  {
    this.agreeDialog = agreeDialog;
  }
  
  public void onClick(View view)
  {
    this.agreeDialog.dismiss();
    ((Activity)this.agreeDialog.context).finish();
  }
}
