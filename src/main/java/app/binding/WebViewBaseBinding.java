/*
 * Pairs a WebView with a ReloadBarBaseBinding named reloadPage. Both are final and set once by a
 * subclass, after the data binding base class is built.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public final ReloadBarBaseBinding reloadPage;
    public final WebView webView;

    public WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ReloadBarBaseBinding reloadPage, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reloadPage = reloadPage;
        this.webView = webView;
    }
}
