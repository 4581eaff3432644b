/*
 * Drives a browser tab's UI from WebView navigation callbacks. onPageStarted resets the tab's
 * error, loaded and security flags and shows progress. onReceivedError marks the tab as failed, so
 * the later finish callback leaves the reload layout shown. onPageFinished works out the final
 * security state, hides progress and runs any action the activity has queued. Hosts the user
 * accepts after an SSL warning are stored in the activity's settings and read back on finish to
 * mark those pages as not secure, while intercepted navigation keeps web links in the tab and
 * sends other schemes to outside apps.
 */
package app.browser.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.download.AppUtils;
import app.download.PrefsStore;
import database.HistoryDatabase;
import browser.vego.me.activities.MainWebviewActivity;

import org.json.JSONException;

public class BrowserWebViewClient extends WebViewClient {
    public final BrowserTab tab;

    public BrowserWebViewClient(BrowserTab tab) {
        this.tab = tab;
    }

    @Override
    public void doUpdateVisitedHistory(final WebView view, final String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // Runs on every history update, reloads included, since isReload is not checked; title and
        // URL are read from the view rather than from the url argument.
        HistoryDatabase.getInstance(tab.context).addEntry(view.getTitle(), view.getUrl());

        if (PrefsStore.DownloadPermissionStore.canDownload(tab.context)) {
            tab.enableMediaDownloads();
        }

        // The history just changed, so back and forward availability is recomputed for this tab.
        tab.activity.updateForwardButton(tab);
        tab.activity.updateBackButton(tab);

    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);

        // Must use the same getHostWithoutWww key that is stored when the user accepts an SSL warning, or
        // accepted hosts are not found.
        String host = AppUtils.getHostWithoutWww(url);

        // hosts the user accepted despite an SSL error are shown as not secure
        if (!tab.activity.settings.has(host)) {
            // An https page whose host is not stored gives 1, a non-https page gives -1, and a
            // stored host gives 0 whatever its scheme.
            if (url.startsWith("https")) {
                tab.sslState = 1;
            } else {
                tab.sslState = -1;
            }
        } else {
            tab.sslState = 0;
        }

        tab.activity.updateSslIcon(tab);

        tab.loaded = true;
        tab.progress.setVisibility(View.GONE);

        tab.binding.swipeRefresh.setRefreshing(false);

        // hasError is set by onReceivedError between start and finish, so a failed load keeps its
        // reload layout visible here.
        if (!tab.hasError)
            tab.binding.reloadPage.rootLayout.setVisibility(View.GONE);
        if (PrefsStore.DownloadPermissionStore.canDownload(tab.context))
            tab.enableMediaDownloads();

        MainWebviewActivity activity = tab.activity;
        // Sets the refresh button animator's repeat count to 1 now that the load is over, so it
        // does not keep looping.
        activity.binding.topBar.refreshBtn.rotateAnimator.setRepeatCount(1);
        // Actions queued on the activity wait for a finished page load and run from here.
        if (activity.pendingAction != null) {
            activity.runPendingAction();
        }
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Resets per-load state; sslState stays -1 until onPageFinished or onReceivedSslError sets
        // it.
        tab.hasError = false;
        tab.loaded = false;
        tab.sslState = -1;
        tab.activity.updateSslIcon(tab);

        tab.binding.reloadPage.rootLayout.setVisibility(View.GONE);

        tab.progress.setVisibility(View.VISIBLE);
    }


    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        Log.e("onReceivedError", errorCode + "  " + description + "   " + failingUrl);
        // Set before the page finishes so that onPageFinished leaves the reload layout shown.
        tab.hasError = true;
        tab.binding.reloadPage.rootLayout.setVisibility(View.VISIBLE);
        BrowserTab.showErrorPage(tab);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
       final AlertDialog.Builder builder = new AlertDialog.Builder(tab.context);
        builder.setMessage("SSL cert invalid !");
        // The tab is shown as not secure as soon as the certificate problem is reported, before
        // the user answers.
        tab.sslState = 0;
        tab.activity.updateSslIcon(tab);
        builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int which) {
                // remember the host the user chose to trust
                try {
                    String host = AppUtils.getHostWithoutWww(view.getUrl());
                    if (!tab.activity.settings.has(host)) {
                        tab.activity.settings.put(host, 1);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when storing the host threw, so the page still loads but may not be
                // remembered as accepted.
                handler.proceed();
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }
        });
        // Back or a tap outside the dialog cancels the load too.
        builder.setOnCancelListener(d -> handler.cancel());
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Only logs and returns the default result, so the loss is not reported as handled.
        Log.e("onRenderProcessGone", detail.toString());
        return super.onRenderProcessGone(view, detail);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every intercepted navigation clears pendingUrl and refreshes the tab's title.
        tab.pendingUrl = "";
        tab.activity.updateTitle(tab);

        // Every branch returns true, so the WebView never loads the URL on its own: http and https
        // go back through loadUrl in this view, while play.google.com links and all other schemes
        // go to an outside app.
        if (url.startsWith("http") || url.startsWith("https")) {
            if (url.contains("play.google.com")) {
                try {
                    view.getContext().startActivity(browsableViewIntent(url));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            }
            view.loadUrl(url);
            return true;
        } else {
            try {
                view.getContext().startActivity(browsableViewIntent(url));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Builds an ACTION_VIEW intent limited to activities that accept browsable links; clearing
     * component and selector leaves resolution to action, category and data alone.
     */
    private static Intent browsableViewIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }



}
