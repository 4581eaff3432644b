/*
 * Shows a centered, non-cancelable update prompt whose confirm button opens a store page and whose
 * cancel button finishes the activity. The caller may set packageName and fallbackUrl before the
 * user taps confirm, because MarketClickListener reads them at click time.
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

import app.binding.DialogButtonsBaseBinding;

public class UpdateDialog
  extends Dialog
{
  public final Context context;
  public final DialogButtonsBaseBinding binding;
  /**
   * Null until set; while it is null, confirm goes straight to fallbackUrl.
   */
  public String packageName;
  public String fallbackUrl = "https://play.google.com/store/apps/details?id=browser.vego.me";
  
  public UpdateDialog(Context context)
  {
    super(context);
    this.context = context;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.update_dialog, null, false);
    setContentView(binding.getRoot());
    getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Not cancelable, so the only ways out are updating or closing the activity.
    setCancelable(false);
    getWindow().setGravity(Gravity.CENTER);
    binding.confirmBtn.setOnClickListener(new MarketClickListener(this));
    binding.cancelBtn.setOnClickListener(new ExitUpdateClickListener(this));
  }
}
