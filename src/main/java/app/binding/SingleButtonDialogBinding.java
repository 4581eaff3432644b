/*
 * Binds a layout with one button: mapBindings fills slot 0 with a LinearLayout and slot 1 with
 * cancelBtn, which goes to SingleButtonBaseBinding. After tagging the root with this binding, the
 * constructor marks it dirty. It has no variables, so executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import browser.vego.me.R;

public class SingleButtonDialogBinding extends SingleButtonBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // binding index of each view with an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelBtn, 1);
    }

    /**
     * Nonzero means pending; the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public SingleButtonDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 and cancelBtn.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SingleButtonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
        (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from its root view through the dataBinding tag.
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
