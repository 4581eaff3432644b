/*
 * Keeps every navigation inside the popup WebView and shows the dialog's progress bar from the
 * start of each page load until it finishes.
 */
package dialogs;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

public class PopWindowWebViewClient extends WebViewClient {
    public final PopWindowDialog dialog;

    public PopWindowWebViewClient(PopWindowDialog popWindowDialog){
        this.dialog = popWindowDialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, @NonNull String url) {
        // Returning false lets the WebView load the URL itself rather than passing it to another
        // app.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // The binding belongs to the PopWindowDialog that was passed in, so this toggles that
        // dialog's bar.
        dialog.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        dialog.binding.progressBar.setVisibility(View.GONE);
    }
}
