/*
 * Shows a centered, cancelable information dialog from the whatsapp_status_howitwork_dialog
 * layout, whose single button dismisses it. Its width is 90% of the screen and its height wraps
 * the content.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.OkButtonBinding;
import app.download.AppUtils;

public class HowItWorksDialog extends android.app.Dialog
{
    public final OkButtonBinding binding;


    public HowItWorksDialog(Context context)
    {
        super(context);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.whatsapp_status_howitwork_dialog, null, false);

        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.fadFromBottomAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // For a screen width of 1080, (int) (0.9 * 1080) gives 972. The context must be an
        // Activity for this cast to succeed.
        getWindow().setLayout((int) (0.9 * AppUtils.getScreenWidth((Activity) context)), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        getWindow().setGravity(Gravity.CENTER);


        binding.okeyBtn.setOnClickListener(new HowItWorksDismissListener(this));
    }
}
