/*
 * Base binding for a web page screen that exposes the included reload bar's binding, a progress
 * bar, a SwipeRefreshLayout and a CustomWebView. The constructor stores these under the field
 * names reloadPage, progressBar, swipeRefresh and webView, renaming the progress and webview
 * parameters.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import browser.vego.me.wedgits.CustomWebView;

public abstract class WebPageBaseBinding extends ViewDataBinding {
    public final ReloadBarBaseBinding reloadPage;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomWebView webView;

    public WebPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ReloadBarBaseBinding reloadPage, RelativeLayout newWebContainer, ProgressBar progress,
        SwipeRefreshLayout swipeRefresh, CustomWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reloadPage = reloadPage;
        this.progressBar = progress;
        this.swipeRefresh = swipeRefresh;
        this.webView = webview;
    }
}
