/*
 * Shows a full-width, bottom-anchored confirmation sheet from the confirm_delete_history_dialog
 * layout. Confirm runs the supplied callback and then dismisses the sheet, while cancel only
 * dismisses it. A back press closes it without calling the callback.
 */
package dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.TwoButtonBaseBinding;

public class ConfirmDeleteDialog extends android.app.Dialog
{
    public final TwoButtonBaseBinding binding;
    /**
     * The field isn't final, so callers may swap the action before confirm is tapped.
     */
    public ConfirmDeleteCallback callback;

    public ConfirmDeleteDialog(Context context, ConfirmDeleteCallback callback)
    {
        super(context);
        this.callback = callback;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.confirm_delete_history_dialog, null, false);
        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        getWindow().setGravity(Gravity.BOTTOM);

        binding.cancelButton.setOnClickListener(new ConfirmDeleteDismissListener(this));
        binding.confirmButton.setOnClickListener(new ConfirmDeleteClickListener(this));
    }

    /**
     * The single action run on confirm. The cancel button and a back press never reach it.
     */
    public interface ConfirmDeleteCallback
    {
        void onConfirm();
    }
}
