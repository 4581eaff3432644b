/*
 * Shows a centered, non-cancelable rating prompt with rate and remind-later buttons. Because
 * setCancelable(false) blocks back and outside taps, one of those two buttons is the only way out.
 * Remind-later closes the dialog and pushes the next prompt time forward.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.RateRemindBaseBinding;

public class RateDialog
  extends Dialog
{
  public final Context context;
  public final RateRemindBaseBinding binding;
  
  public RateDialog(Context context)
  {
    super(context);
    this.context = context;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rate_dialog, null, false);
    setContentView(binding.getRoot());
    getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // Wraps content in both directions, unlike most dialogs here, which fill the width.
    getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setCancelable(false);
    getWindow().setGravity(Gravity.CENTER);
    binding.rateButton.setOnClickListener(new RateClickListener(this));
    binding.remindButton.setOnClickListener(new RateLaterClickListener(this));
  }
}
