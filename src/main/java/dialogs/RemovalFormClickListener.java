/*
 * Opens the removal request form in a viewer app and closes the agreement dialog.
 */
package dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RemovalFormClickListener
  implements View.OnClickListener
{
  public final AgreeDialog agreeDialog;
  
  public RemovalFormClickListener(AgreeDialog agreeDialog)
  {
    this.agreeDialog = agreeDialog;
  }
  
  public void onClick(View view)
  {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    String url = "https://forms.example/removal-request";
    // A "RemovalUrl" value in the "AppSetting" preferences replaces the built-in address; the
    // literal is used only when that key is absent.
    url = this.agreeDialog.context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("RemovalUrl", url);
    intent.setData(Uri.parse(url));
    this.agreeDialog.context.startActivity(intent);
    this.agreeDialog.dismiss();
  }
}
