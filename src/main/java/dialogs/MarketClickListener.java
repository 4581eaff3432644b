package dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MarketClickListener
  implements View.OnClickListener
{
  public final UpdateDialog updateDialog;
  
  public MarketClickListener(UpdateDialog paramUpdateDialog)
  {
    this.updateDialog = paramUpdateDialog;
  }
  
  public void onClick(View paramView)
  {
    try
    {
      String str = updateDialog.packageName;
      // A missing or empty package name is thrown as ActivityNotFoundException, so it takes the
      // same web fallback as a device without a store app.
      if ((str == null) || (str.isEmpty())) {
        throw new ActivityNotFoundException();
      }
      updateDialog.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + updateDialog.packageName)));
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      // no store app or no package to open: use the web page instead
      updateDialog.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(updateDialog.fallbackUrl)));
    }
  }
}
