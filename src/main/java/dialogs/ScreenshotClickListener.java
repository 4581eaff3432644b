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
  
  public ScreenshotClickListener(WebMenuDialog paramWebMenuDialog)
  {
    this.menuDialog = paramWebMenuDialog;
  }
  
  public void onClick(View paramView)
  {
    MainWebviewActivity localActivity = this.menuDialog.activity;
    BrowserTab localBrowserTab = localActivity.currentTab;
    // With no current tab, or a tab without a web view, this only closes the menu.
    if (localBrowserTab != null)
    {
      WebView localWebView = localBrowserTab.webView;
      if (localWebView != null)
      {
        // The bitmap matches the web view's current size. A view not yet laid out has 0 width or
        // height, which createBitmap rejects.
        Bitmap localBitmap = Bitmap.createBitmap(localWebView.getWidth(), localWebView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);
        localWebView.draw(localCanvas);
        ScreenshotPreviewDialog localScreenshotPreviewDialog = new ScreenshotPreviewDialog(localActivity);
        // The preview keeps the bitmap and shows it at once.
        localScreenshotPreviewDialog.screenshot = localBitmap;
        localScreenshotPreviewDialog.binding.imageView.setImageBitmap(localBitmap);
        localScreenshotPreviewDialog.show();
      }
    }
    menuDialog.dismiss();
  }
}
