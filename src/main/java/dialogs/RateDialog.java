package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.RateRemindBaseBinding;

/**
 * Rate prompt with rate and remind-later buttons. It is not cancelable, so back presses and
 * outside taps never close it.
 */
public class RateDialog
  extends Dialog
{
  public final Context context;
  public final RateRemindBaseBinding binding;
  
  public RateDialog(Context context)
  {
    super(context);
    this.context = context;
    requestWindowFeature(1);
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rate_dialog, null, false);
    setContentView(binding.getRoot());
    getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // Wraps content in both directions and centers it (gravity 17).
    getWindow().setLayout(-2, -2);
    setCancelable(false);
    getWindow().setGravity(17);
    binding.rateButton.setOnClickListener(new RateClickListener(this));
    binding.remindButton.setOnClickListener(new RateLaterClickListener(this));
  }
}
