/*
 * Drives the game web view's loading feedback: a page start shows the activity's loading dialog
 * and hides the reload panel, a finish dismisses the dialog, and a load error shows the reload
 * panel instead. The shared finishOnBack flag is set on error and cleared on each new start, so
 * the finish handler leaves the reload panel up after a failed load. Certificate errors cancel the
 * load, and links followed inside the page do not navigate.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import browser.vego.me.activities.GameWebViewActivity;

public class GameWebViewClient extends WebViewClient {
    public final GameWebViewActivity activity;

    public GameWebViewClient(GameWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        // After an error, finishOnBack is still true here, so the reload panel stays visible for
        // the failed page.
        if (!activity.finishOnBack) {
            activity.binding.reloadPage.rootLayout.setVisibility(View.GONE);
        }
        Log.e("onPageFinished", url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Cleared first so a new load forgets an earlier error.
        activity.finishOnBack = false;
        activity.binding.reloadPage.rootLayout.setVisibility(View.GONE);
        if (!activity.loadingDialog.isShowing()) {
            activity.loadingDialog.show();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // A page with an invalid certificate is never loaded: the dialog tells the user, and each
        // way of closing it (either button, back or a tap outside) cancels the pending load.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("SSL invalid !");
        builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();

            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                handler.cancel();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Marks the failure so the following onPageFinished keeps the reload panel shown.
        activity.finishOnBack = true;
        activity.binding.reloadPage.rootLayout.setVisibility(View.VISIBLE);
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL, and nothing here loads it, so
        // followed links stay on the current page.
        return true;
    }
}
