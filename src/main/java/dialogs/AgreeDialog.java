package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.RemovalDialogBinding;
import app.download.PrefsStore;

/**
 * Consent dialog that cannot be cancelled, so the user must pick a button.
 */
public class AgreeDialog
  extends Dialog
{
  public final Context context;
  public final RemovalDialogBinding binding;
  
  public AgreeDialog(Context context)
  {
    super(context);
    this.context = context;
    requestWindowFeature(1);
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.agree_dialog_layout, null, false);
    setContentView(binding.getRoot());
    getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    getWindow().setLayout(-1, -2);
    setCancelable(false);
    getWindow().setGravity(17);
    binding.cancelBtn.setOnClickListener(new DeclineClickListener(this));
    // Once the user has agreed, decline is hidden and the removal text and button stay. Before
    // agreeing, the removal text and button are hidden.
    if (PrefsStore.AgreementStore.hasAgreed(context))
    {
      binding.cancelBtn.setVisibility(8);
    }
    else
    {
      binding.removalText.setVisibility(8);
      binding.removalBtn.setVisibility(8);
    }
    binding.removalBtn.setOnClickListener(new RemovalFormClickListener(this));
    binding.confirmBtn.setOnClickListener(new AgreeClickListener(this));
    binding.privacyBtn.setOnClickListener(new PrivacyClickListener(this));
  }
}
