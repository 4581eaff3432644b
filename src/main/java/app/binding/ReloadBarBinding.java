/*
 * Binds a layout whose outer view and reload button are both linear layouts. mapBindings fills two
 * slots, 0 and reloadBtn at 1, which become rootLayout and reloadButton. With no variables,
 * rebinding only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import browser.vego.me.R;

public class ReloadBarBinding extends ReloadBarBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // binding index of each view with an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reloadBtn, 1);
    }

    public long mDirtyFlags = -1L;

    public ReloadBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ReloadBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, slot 0 is kept as a field, rootLayout, instead of only
        // having its tag cleared.
        super(bindingComponent, root, 0,
        (LinearLayout) bindings[0], (LinearLayout) bindings[1]);
        // rootLayout is slot 0 and is assigned inside super, so this tag clear has to come after
        // that call.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
}
