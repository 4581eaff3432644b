/*
 * Opens the privacy policy address from MainActivity in a viewer app. The agreement dialog stays
 * open, so the user comes back to it afterwards.
 */
package dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import browser.vego.me.activities.MainActivity;

public class PrivacyClickListener
  implements View.OnClickListener
{
  public final AgreeDialog agreeDialog;
  
  public PrivacyClickListener(AgreeDialog agreeDialog)
  {
    this.agreeDialog = agreeDialog;
  }
  
  public void onClick(View view)
  {
    Uri uri = Uri.parse(MainActivity.PRIVACY_URL());
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    agreeDialog.context.startActivity(intent);
  }
}
