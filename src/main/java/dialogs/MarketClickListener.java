/*
 * Opens the store page for the update dialog's package, falling back to the dialog's web address.
 */
package dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MarketClickListener
  implements View.OnClickListener
{
  public final UpdateDialog updateDialog;
  
  public MarketClickListener(UpdateDialog updateDialog)
  {
    this.updateDialog = updateDialog;
  }
  
  public void onClick(View view)
  {
    try
    {
      String packageName = updateDialog.packageName;
      // A missing or empty package name is thrown into the same catch, so both "no package" and
      // "no store app" take the web fallback.
      if ((packageName == null) || (packageName.isEmpty())) {
        throw new ActivityNotFoundException();
      }
      // Reads the dialog's packageName, which stays null unless the caller sets it.
      updateDialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + updateDialog.packageName)));
    }
    catch (ActivityNotFoundException e)
    {
      // no store app or no package to open: use the web page instead
      updateDialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateDialog.fallbackUrl)));
    }
  }
}
