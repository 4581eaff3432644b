/*
 * Collects the name edit dialog's four views with mapBindings and stores them through
 * NameEditBaseBinding. Construction then tags the root view with this binding and marks it dirty.
 * It has no variables or watched fields, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import browser.vego.me.R;

public class NameEditDialogBinding extends NameEditBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // binding index of each view with an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameEt, 1);
        sViewsWithIds.put(R.id.cancelBtn, 2);
        sViewsWithIds.put(R.id.saveBtn, 3);
    }

    /**
     * Nonzero means pending; the constructor's invalidateAll turns this -1 into 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public NameEditDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NameEditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (cancelBtn) and slot 3 (saveBtn) are both cards, so their place in this call
        // decides which field gets which; slot 0 is a RelativeLayout.
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[2],
                (EditText) bindings[1],
                (MaterialCardView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
