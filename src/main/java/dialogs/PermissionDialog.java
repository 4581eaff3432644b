/*
 * Shows a centered storage-permission prompt at 90% of screen width, built from the
 * whatsapp_status_permission_dialog layout, that can't be cancelled. One text view denies access
 * and finishes the activity, while the other starts the grant flow. Both handlers reach the
 * activity by casting the callback.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.TwoTextBaseBinding;
import app.download.AppUtils;

public class PermissionDialog extends Dialog
{
    public final TwoTextBaseBinding binding;
    public final PermissionDialogCallback callback;

    public PermissionDialog(Context context, PermissionDialogCallback callback)
    {
        super(context);
        this.callback = callback;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.whatsapp_status_permission_dialog, null, false);

        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.fadFromBottomAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout((int) (0.9 * AppUtils.getScreenWidth((Activity) context)), WindowManager.LayoutParams.WRAP_CONTENT);
        // A back press can't dismiss the prompt, so the user has to choose one of the two actions.
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);


        // By these views' names, confirmText leads to the deny action and cancelText leads to the
        // grant flow.
        binding.confirmText.setOnClickListener(new PermissionDenyClickListener(this));
        binding.cancelText.setOnClickListener(new PermissionGrantClickListener(this));
    }

    /**
     * An empty type with no methods. The listeners cast it to StatusDialogListener to get at the
     * activity.
     */
    public interface PermissionDialogCallback
    {
    }
}
