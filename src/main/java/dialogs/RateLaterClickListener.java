/*
 * Closes the rating prompt and stores a later time for the next prompt.
 */
package dialogs;

import android.view.View;

import app.download.PrefsStore;

public class RateLaterClickListener
  implements View.OnClickListener
{
  public final RateDialog rateDialog;
  
  public RateLaterClickListener(RateDialog rateDialog)
  {
    this.rateDialog = rateDialog;
  }
  
  public void onClick(View view)
  {
    this.rateDialog.dismiss();
    // ask again three days from now
    PrefsStore.RateStore.setRateTime(this.rateDialog.context, System.currentTimeMillis() + 259200000L);
  }
}
