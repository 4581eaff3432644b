/*
 * Shows a full-screen overlay that can't be cancelled and plays a looping Lottie animation from
 * anim/loading.json. Playback starts when the dialog is shown and is cancelled when it is
 * dismissed, so the animation runs only while the dialog is visible. Callers must dismiss it in
 * code, since a back press can't close it.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import com.airbnb.lottie.LottieDrawable;

import app.binding.LottieBaseBinding;

public class LoadingDialog extends android.app.Dialog
{
    /**
     * Exposed so code holding only the dialog can still reach a context, for example to show a
     * toast after dismissing it.
     */
    public final Context context;
    public final LottieBaseBinding binding;


    public LoadingDialog(Context context)
    {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.loading_dialog, null, false);
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getAttributes().windowAnimations = R.style.bounceDialogAnim;
        // With cancel disabled, only a dismiss call ends the loading state.
        setCancelable(false);
        binding.animation.setAnimation("anim/loading.json");
        // repeat forever
        binding.animation.setRepeatCount(LottieDrawable.INFINITE);

            // Playback is tied to showing the dialog rather than to construction, so a dialog that
            // is built but never shown doesn't animate.
            setOnShowListener(new OnShowListener()
            {
                @Override
                public void onShow(final DialogInterface dialog)
                {
                    binding.animation.playAnimation();
                }
            });

        setOnDismissListener(new OnDismissListener()
        {

            @Override
            public void onDismiss(final DialogInterface dialog)
            {
                // Stops the infinite repeat so the animation doesn't keep running after the dialog
                // is gone.
                binding.animation.cancelAnimation();
            }
        });
    }
}
