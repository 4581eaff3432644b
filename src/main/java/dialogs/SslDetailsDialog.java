/*
 * Builds a full-width, cancelable sheet anchored to the bottom from the ssl_detiles_dialog layout
 * and exposes its binding and context. Its confirm button only dismisses the sheet.
 */
package dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.DialogBinding;

public class SslDetailsDialog extends android.app.Dialog
{

    public final DialogBinding binding;

    public final Context context;


    public SslDetailsDialog(Context context)
    {
        super(context);
        this.context = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ssl_detiles_dialog, null, false);
        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.fadFromBottomAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Because the sheet is cancelable, a back press closes it just as the confirm button does.
        setCancelable(true);
        getWindow().setGravity(Gravity.BOTTOM);
        binding.confirmBtn.setOnClickListener(view -> {SslDetailsDialog.this.dismiss();});
    }

}
