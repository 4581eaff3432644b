package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import browser.vego.me.R;

public class WebViewBinding extends WebViewBaseBinding{

    // views
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;

    static {
        // Three slots: the root, the included reload bar's binding and the web view.
        sIncludes = new IncludedLayouts(3);
        // The view in slot 0 holds the include, and its binding goes into slot 1. The webview id
        // then takes slot 2.
        sIncludes.setIncludes(0, new String[]{"reload_page_layout"},
                new int[]{1}, new int[]{R.layout.reload_page_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webview, 2);
    }

    public long dirtyFlags = -1;

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, viewIdMap));
    }

    // Receives the views of the layout, mapped once
    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1 , 
                (ReloadBarBaseBinding) bindings[1],
                (WebView) bindings[2]);
        // Set only when the include was found, giving the reload bar a reference to this binding
        // through setContainedBinding.
        if (this.reloadPage != null) setContainedBinding(this.reloadPage);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after this binding's own flags are cleared, outside the lock.
        this.reloadPage.executePendingBindings();
    }

    /**
     * Pending when either this binding's flags are set or the reload bar's hasPendingBindings returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.reloadPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, not the 0x1 other bindings use. The reload bar is reset before requestRebind
            // runs.
            dirtyFlags = 0x2L;
        }
        this.reloadPage.invalidateAll();
        requestRebind();
    }
}
