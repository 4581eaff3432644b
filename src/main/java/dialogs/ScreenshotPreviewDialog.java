/*
 * Shows a centered, full-width preview from the screenshot_preview_dialog layout that can't be
 * cancelled. Its ok button shares the screenshot and its cancel button closes the dialog. Callers
 * must set screenshot before ok is tapped, because the share listener compresses it.
 */
package dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import browser.vego.me.R;

import app.binding.ImageDialogBaseBinding;

public class ScreenshotPreviewDialog extends android.app.Dialog
{

    public final ImageDialogBaseBinding binding;
    public final Context context;
    /**
     * Assigned by the caller after construction. If it is null when ok is tapped, compression
     * throws inside the listener's catch and an error toast is shown.
     */
    public Bitmap screenshot;


    public ScreenshotPreviewDialog(Context context)
    {
        super(context);
        this.context = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.screenshot_preview_dialog, null, false);
        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.fadFromBottomAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A back press does nothing, so only the two buttons can close the preview.
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);

        this.binding.okButton.setOnClickListener(new ShareScreenshotClickListener(this));

        this.binding.cancelButton.setOnClickListener(new ScreenshotCloseListener(this));
    }
}
