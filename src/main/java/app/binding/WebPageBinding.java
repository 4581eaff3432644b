/*
 * Binds the web page layout, which nests reload_page_layout through an include, to
 * WebPageBaseBinding. mapBindings returns the included layout's own binding in slot 1 and the
 * plain views in slots 2 to 5. The constructor links that child binding to this one and then
 * invalidates both. Pending checks and rebinds are forwarded to the child, so the page reports
 * pending work while either binding has some.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import browser.vego.me.R;
import browser.vego.me.wedgits.CustomWebView;

public class WebPageBinding extends WebPageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per slot, 6 in all. setIncludes(0, ...) says the root at
        // slot 0 contains reload_page_layout, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"reload_page_layout"}, new int[] {1}, new int[] {R.layout.reload_page_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.newWebContiner, 5);
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ReloadBarBaseBinding) bindings[1]
            , (RelativeLayout) bindings[5]
            , (ProgressBar) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            , (CustomWebView) bindings[3]
            );
        // link the included layout's binding back to this one
        ViewDataBinding reloadBinding = this.reloadPage;
        // Slot 1 is null when mapBindings found no include there, and in that case the linking is
        // skipped.
        if (reloadBinding != null) {
            setContainedBinding(reloadBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The base constructor is given one local field, so bit 0x1 belongs to it and the
            // whole-layout flag here is 0x2.
            mDirtyFlags = 0x2L;
        }
        reloadPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while the included reload bar still has unapplied changes,
        // even when this binding's own flags are clear.
        if (reloadPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the included layout's bindings as well
        reloadPage.executePendingBindings();
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
