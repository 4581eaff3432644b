/*
 * Writes the preview's screenshot as a full-quality JPEG into an images folder under the app's
 * internal files, then shares it through a FileProvider URI in a chooser and dismisses the
 * preview. Any failure while writing shows a toast and leaves the preview open.
 */
package dialogs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public class ShareScreenshotClickListener implements View.OnClickListener {

    public final ScreenshotPreviewDialog preview;

    public ShareScreenshotClickListener(ScreenshotPreviewDialog preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View view) {

        File file = null;
        try {
            // Every share writes the same tmp_screenshot.jpg, so only the latest screenshot is
            // kept on disk.
            File imagesDir = new File(preview.context.getFilesDir(), "images");
            if (!imagesDir.isDirectory()) {
                // If mkdir fails, createNewFile below throws and the error branch runs.
                imagesDir.mkdir();
            }

            file = new File(imagesDir, "tmp_screenshot.jpg");
            file.createNewFile();

            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting. A null screenshot throws here and ends
                // up in the catch.
                preview.screenshot.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }

        } catch (Exception e) {
            Log.d("onBtnSavePng", e.toString());
            // A null file marks the failure and selects the toast branch below.
            file = null;
        }

        if (file != null) {

            // The authority must match a FileProvider the app declares, and that provider must
            // expose this images path. Otherwise getUriForFile throws IllegalArgumentException,
            // which isn't caught here.
            Uri imgUri = FileProvider.getUriForFile(this.preview.context, "browser.vego.me.provider", file);

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/jpg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
            // The chooser starts from the preview's context, and the preview is dismissed only
            // after the launch.
            this.preview.context.startActivity(Intent.createChooser(shareIntent, "Share The Screenshot"));

            preview.dismiss();
        } else {
            Toast.makeText(preview.context, "share image error", Toast.LENGTH_SHORT).show();
        }
    }
}
