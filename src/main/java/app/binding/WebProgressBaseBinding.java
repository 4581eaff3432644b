/*
 * Holds a web view, a progress bar and a close button container as final fields. A subclass gives
 * them once, after the data binding base class is initialised. The parameters are alphabetical by
 * field name.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBaseBinding extends ViewDataBinding {

    public final RelativeLayout closeButton;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout closeButton, ProgressBar progressBar,
                                   WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
