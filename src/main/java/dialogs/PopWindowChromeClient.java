/*
 * When the page in the popup WebView asks to close its window, for example through window.close(),
 * this dismisses the owning PopWindowDialog.
 */
package dialogs;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class PopWindowChromeClient extends WebChromeClient {
    public final PopWindowDialog dialog;

    public PopWindowChromeClient(PopWindowDialog popWindowDialog){
        dialog = popWindowDialog;
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        dialog.dismiss();
    }

}
