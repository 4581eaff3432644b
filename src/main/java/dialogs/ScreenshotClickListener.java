/*
 * Draws the current tab's web page into a bitmap and shows it in a preview dialog; the menu closes
 * in every case.
 */
package dialogs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import app.browser.ui.BrowserTab;
import browser.vego.me.activities.MainWebviewActivity;

public class ScreenshotClickListener
  implements View.OnClickListener
{
  public final WebMenuDialog menuDialog;
  
  public ScreenshotClickListener(WebMenuDialog menuDialog)
  {
    this.menuDialog = menuDialog;
  }
  
  public void onClick(View view)
  {
    MainWebviewActivity activity = this.menuDialog.activity;
    BrowserTab tab = activity.currentTab;
    if (tab != null)
    {
      WebView webView = tab.webView;
      if (webView != null)
      {
        // Captures only the visible area, at the view's size. ARGB_8888 takes 4 bytes per pixel,
        // so 1080 × 1920 needs 8,294,400 bytes. A zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);
        ScreenshotPreviewDialog preview = new ScreenshotPreviewDialog(activity);
        preview.screenshot = bitmap;
        preview.binding.imageView.setImageBitmap(bitmap);
        preview.show();
      }
    }
    menuDialog.dismiss();
  }
}
