package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.NameEditBaseBinding;

/**
 * Rename dialog. The caller sets position before showing it, because the save button uses it as
 * the item index.
 */
public class EditNameDialog
  extends Dialog
{
  public final Context context;
  public final RenameCallback callback;
  public final NameEditBaseBinding binding;
  /**
   * -1 means no item has been chosen yet.
   */
  public int position = -1;
  
  public EditNameDialog(Context context, RenameCallback callback)
  {
    super(context);
    this.context = context;
    this.callback = callback;
    requestWindowFeature(1);
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_name_dialog, null, false);
    setContentView(binding.getRoot());
    getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    getWindow().setLayout(-1, -2);
    setCancelable(true);
    getWindow().setGravity(17);
    binding.cancelButton.setOnClickListener(new CancelRenameClickListener(this));
    binding.saveButton.setOnClickListener(new RenameClickListener(this));
  }
  
  /**
   * Marker interface with no methods. RenameClickListener casts it to FavoriteRenameCallback.
   */
  public static abstract interface RenameCallback {}
}
