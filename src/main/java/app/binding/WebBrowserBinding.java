/*
 * Binds the browser screen, whose layout includes a top bar and a bottom navigation layout that
 * have their own bindings. mapBindings fills nine slots, with the included bindings in slots 3 and
 * 4, and the constructor passes them with four frame containers to ContainerBaseBinding. It then
 * links each included binding to this one. invalidateAll, hasPendingBindings and executeBindings
 * act on this binding's flag and then on both included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import browser.vego.me.R;

public class WebBrowserBinding extends ContainerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // included layouts and the binding index of each view with an id
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 is the parent of web_nav_bottom_layout, whose binding lands in slot 4; slot 2
        // likewise holds web_top_bar_layout, whose binding lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"web_nav_bottom_layout"}, new int[]{4}, new int[]{R.layout.web_nav_bottom_layout});
        sIncludes.setIncludes(2, new String[]{"web_top_bar_layout"}, new int[]{3}, new int[]{R.layout.web_top_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continer, 5);
        sViewsWithIds.put(R.id.searchViewContiner, 6);
        sViewsWithIds.put(R.id.searchInPageContiner, 7);
        sViewsWithIds.put(R.id.mainViewContiner, 8);
    }

    public long mDirtyFlags = -1L;

    public WebBrowserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by binding index
    private WebBrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 hold the included bindings rather than views, so they are cast to binding
        // types.
        super(bindingComponent, root, 2,
                (ImageButtonsBaseBinding) bindings[4],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[8],
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[7],
                (FrameLayout) bindings[6],
                (ToolbarBinding) bindings[3]);
        // setContainedBinding makes the included binding forward its rebind requests to this one,
        // so both included bindings update within this binding's pass.
        setContainedBinding(this.topBar);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        container.setTag(null);
        setContainedBinding(this.webToolbar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; here the bit is 0x4, where the other bindings
            // use 0x1.
            mDirtyFlags = 0x4L;
        }
        // Forwarding marks the included bindings dirty too, so a full invalidate refreshes all
        // three.
        webToolbar.invalidateAll();
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked first, then each included binding, and the first one
        // pending ends the check.
        if (webToolbar.hasPendingBindings()) {
            return true;
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing here binds views directly, so besides clearing the flag this only runs the
        // included bindings' pending work.
        webToolbar.executePendingBindings();
        topBar.executePendingBindings();
    }
}
