/*
 * Builds a centered, untitled confirm dialog from the close_dialog layout. Its cancel button only
 * dismisses it, while confirm also finishes the hosting Activity.
 */
package dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.ConfirmCancelBaseBinding;

public class CloseDialog extends android.app.Dialog
{
    /**
     * Kept so CloseAndFinishClickListener can finish the screen, which needs an Activity here.
     */
    public final Context context;
    public final ConfirmCancelBaseBinding binding;

    public CloseDialog(Context context)
    {
        super(context);
        this.context = context;
        // This must come before setContentView, because a window feature can't be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.close_dialog, null, false);
        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back press closes the dialog like the cancel button, leaving the Activity running.
        setCancelable(true);
        getWindow().setGravity(Gravity.CENTER);
        binding.cancelBtn.setOnClickListener(new DismissClickListener(this));
        binding.confirmBtn.setOnClickListener(new CloseAndFinishClickListener(this));
    }
}
