package dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RemovalFormClickListener
  implements View.OnClickListener
{
  public final AgreeDialog agreeDialog;
  
  public RemovalFormClickListener(AgreeDialog paramAgreeDialog)
  {
    this.agreeDialog = paramAgreeDialog;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent("android.intent.action.VIEW");
    String str = "https://forms.example/removal-request";
    // A RemovalUrl saved in the AppSetting preferences overrides the built-in form address. The
    // default applies only when none is stored.
    str = this.agreeDialog.context.getSharedPreferences("AppSetting", 0).getString("RemovalUrl", str);
    localIntent.setData(Uri.parse(str));
    this.agreeDialog.context.startActivity(localIntent);
    this.agreeDialog.dismiss();
  }
}
