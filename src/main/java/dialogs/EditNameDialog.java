/*
 * Centered, cancelable dialog with a name field and cancel and save buttons. Saving is done by
 * RenameClickListener, which reads position and casts callback to FavoriteRenameCallback.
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

import app.binding.NameEditBaseBinding;

public class EditNameDialog
  extends Dialog
{
  public final Context context;
  public final RenameCallback callback;
  public final NameEditBaseBinding binding;
  /**
   * A value of -1 means no row; the caller must set the row index before save is tapped.
   */
  public int position = -1;
  
  public EditNameDialog(Context context, RenameCallback callback)
  {
    super(context);
    this.context = context;
    this.callback = callback;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_name_dialog, null, false);
    setContentView(binding.getRoot());
    getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setCancelable(true);
    getWindow().setGravity(Gravity.CENTER);
    binding.cancelButton.setOnClickListener(new CancelRenameClickListener(this));
    binding.saveButton.setOnClickListener(new RenameClickListener(this));
  }
  
  /**
   * Declares no methods; the only shown user casts it to FavoriteRenameCallback to reach its
   * adapter.
   */
  public interface RenameCallback {}
}
