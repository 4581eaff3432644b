/*
 * Handles the rate button of a RateDialog: a click opens the app's store listing through the
 * dialog's context, stores -1 as the rate time, then dismisses the dialog. openStorePage is static
 * and needs only a Context, so it can be used without a dialog.
 */
package dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.download.PrefsStore;

public class RateClickListener
  implements View.OnClickListener
{
  public final RateDialog rateDialog;
  
  public RateClickListener(RateDialog rateDialog)
  {
    this.rateDialog = rateDialog;
  }
  
  /**
   * Opens the app's store page and stops further prompts.
   */
  public void onClick(View view)
  {
    openStorePage(rateDialog.context);
    // a negative time is never reached again and is not rescheduled as 0 is
    PrefsStore.RateStore.setRateTime(rateDialog.context, -1);
    rateDialog.dismiss();
  }

  /** The app's store page, in the store app when there is one, else on the web. */
  public static void openStorePage(Context context)
  {
    String packageName = context.getPackageName();
    try
    {
      // The market: scheme is tried first; if no installed app handles it, startActivity throws
      // ActivityNotFoundException and the https listing for the same package id is opened instead.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
    catch (ActivityNotFoundException e)
    {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
  }
}
