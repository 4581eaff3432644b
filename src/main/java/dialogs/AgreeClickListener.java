/*
 * Records acceptance when the agreement dialog's confirm button is tapped, then closes that
 * dialog.
 */
package dialogs;

import android.view.View;

import app.download.PrefsStore;

public class AgreeClickListener
  implements View.OnClickListener
{
  public final AgreeDialog agreeDialog;
  
  public AgreeClickListener(AgreeDialog agreeDialog)
  {
    this.agreeDialog = agreeDialog;
  }
  
  public void onClick(View view)
  {
    // The flag is stored as the string "true", not as a boolean.
    PrefsStore.saveSetting(this.agreeDialog.context, "Agreement", String.valueOf(true));
    this.agreeDialog.dismiss();
  }
}
