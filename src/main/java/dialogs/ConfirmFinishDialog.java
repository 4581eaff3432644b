/*
 * Builds a full-width, cancelable dialog at the bottom of the screen that asks whether to close
 * the host screen. Its confirm button uses ConfirmFinishClickListener, which dismisses the dialog
 * and finishes the Activity held in context. Its cancel button gets a CancelFinishClickListener.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.binding.ConfirmDialogBaseBinding;

import browser.vego.me.R;

public class ConfirmFinishDialog extends Dialog {
    public final Context context;

    public final ConfirmDialogBaseBinding binding;
    public ConfirmFinishDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        // This is requested before setContentView, because window features cannot be added once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.confirm_finish_dialog, null, false);

        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.fadFromBottomAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        getWindow().setGravity(Gravity.BOTTOM);

        binding.cancelButton.setOnClickListener(new CancelFinishClickListener(this));
        binding.confirmButton.setOnClickListener(new ConfirmFinishClickListener(this));
    }
}
