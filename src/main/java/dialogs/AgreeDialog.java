/*
 * Builds the non-cancelable agreement dialog and wires its four buttons to separate listeners,
 * each of which holds this dialog. Which buttons show depends on whether agreement was already
 * recorded: a returning user gets the removal option but no decline, and a new user gets decline
 * but no removal.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.RemovalDialogBinding;
import app.download.PrefsStore;

public class AgreeDialog
  extends Dialog
{
  public final Context context;
  public final RemovalDialogBinding binding;
  
  public AgreeDialog(Context context)
  {
    super(context);
    this.context = context;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.agree_dialog_layout, null, false);
    setContentView(binding.getRoot());
    getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Not cancelable, so back or an outside tap cannot skip the choice; only a button closes it.
    setCancelable(false);
    getWindow().setGravity(Gravity.CENTER);
    binding.cancelBtn.setOnClickListener(new DeclineClickListener(this));
    // Once agreement is recorded, cancel is hidden and the removal text and button stay visible.
    if (PrefsStore.AgreementStore.hasAgreed(context))
    {
      binding.cancelBtn.setVisibility(View.GONE);
    }
    else
    {
      binding.removalText.setVisibility(View.GONE);
      binding.removalBtn.setVisibility(View.GONE);
    }
    binding.removalBtn.setOnClickListener(new RemovalFormClickListener(this));
    binding.confirmBtn.setOnClickListener(new AgreeClickListener(this));
    binding.privacyBtn.setOnClickListener(new PrivacyClickListener(this));
  }
}
