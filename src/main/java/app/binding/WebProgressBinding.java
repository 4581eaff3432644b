/*
 * Binds a layout holding a web view, a progress bar and a close button to typed fields.
 * mapBindings fills four slots using the static ID map, with the root at 0. The private
 * constructor casts slots 1 to 3 into the base class, tags the root with this binding and calls
 * invalidateAll. executeBindings only resets dirtyFlags, since no values are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import browser.vego.me.R;

public class WebProgressBinding extends WebProgressBaseBinding {

    // views
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webview, 1);
        viewIdMap.put(R.id.progress, 2);
        // Field and ID names differ: R.id.webview, R.id.progress and R.id.closeBtn fill webView,
        // progressBar and closeButton through slots 1, 2 and 3.
        viewIdMap.put(R.id.closeBtn, 3);
    }

    public long dirtyFlags = -1;

    public WebProgressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the views of the layout, mapped once
    private WebProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 goes first because closeButton is the base constructor's first parameter.
        super(bindingComponent, view, 0 , 
                (RelativeLayout) bindings[3],
                (ProgressBar) bindings[2],
                (WebView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
