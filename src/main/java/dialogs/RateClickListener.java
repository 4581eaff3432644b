package dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.download.PrefsStore;

public class RateClickListener
  implements View.OnClickListener
{
  public final RateDialog rateDialog;
  
  public RateClickListener(RateDialog paramRateDialog)
  {
    this.rateDialog = paramRateDialog;
  }
  
  /**
   * Opens the app's store page (the web page when no store app is there) and stops further prompts.
   */
  public void onClick(View paramView)
  {
    String packageName = rateDialog.context.getPackageName();
    try
    {
      rateDialog.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      rateDialog.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
    // a negative time is never reached again and is not rescheduled as 0 is
    PrefsStore.RateStore.setRateTime(rateDialog.context, -1);
    rateDialog.dismiss();
  }
}
