package dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import browser.vego.me.activities.MainActivity;

public class PrivacyClickListener
  implements View.OnClickListener
{
  public final AgreeDialog agreeDialog;
  
  public PrivacyClickListener(AgreeDialog paramAgreeDialog)
  {
    this.agreeDialog = paramAgreeDialog;
  }
  
  /**
   * Opens the privacy page in a viewer but leaves the agreement dialog open, so the user comes
   * back to it.
   */
  public void onClick(View paramView)
  {
    Uri localUri = Uri.parse(MainActivity.PRIVACY_URL());
    Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
    agreeDialog.context.startActivity(localIntent);
  }
}
