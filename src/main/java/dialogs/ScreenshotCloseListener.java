/*
 * Handles the cancel button of the screenshot preview by dismissing it without writing or sharing
 * anything.
 */
package dialogs;

import android.view.View;

public class ScreenshotCloseListener implements View.OnClickListener {

    public final ScreenshotPreviewDialog preview;

    public ScreenshotCloseListener(ScreenshotPreviewDialog preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View view) {
        preview.dismiss();
    }
}
