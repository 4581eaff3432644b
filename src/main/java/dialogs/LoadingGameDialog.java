/*
 * Builds a centred dialog, sized to its content, shown while something loads. It is not
 * cancelable, so back presses and taps outside it are ignored, and its cancel button is the only
 * way out. That button's LoadingDialogClickListener dismisses the dialog and also finishes the
 * host Activity.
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

import app.binding.SingleButtonBaseBinding;

import browser.vego.me.R;

public class LoadingGameDialog extends Dialog {

    public final Context context;
    public final SingleButtonBaseBinding binding;
    public LoadingGameDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.loading_game_dialog, null, false);

        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the dialog is not cancelable, the user can only leave it through the cancel
        // button.
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);

        binding.cancelButton.setOnClickListener(new LoadingDialogClickListener(this));
    }
}
