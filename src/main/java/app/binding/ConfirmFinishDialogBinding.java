/*
 * Binds the confirm dialog. The public constructor collects the RelativeLayout root and the two
 * buttons into a three-slot array through sViewsWithIds. The private one passes them into
 * ConfirmDialogBaseBinding, cancel from slot 2 before confirm from slot 1. mDirtyFlags records
 * whether a rebind is pending: invalidateAll sets it and requests one, and executeBindings clears
 * it. The variable and field-change hooks do no work, because nothing in the layout is bound to
 * data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import browser.vego.me.R;

/**
 * Binding for the confirm dialog layout. It has no variables or observable fields.
 */
public class ConfirmFinishDialogBinding extends ConfirmDialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // binding index of each view with an id
    static {
        sViewsWithIds = new SparseIntArray();
        // Confirm is index 1 and cancel is index 2, the reverse of the base constructor's order.
        sViewsWithIds.put(R.id.confirmBtn, 1);
        sViewsWithIds.put(R.id.cancelBtn, 2);
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll narrows it to 1 right away.
     */
    public long mDirtyFlags = -1L;

    public ConfirmFinishDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 and the two button ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ConfirmFinishDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both buttons are TextViews, so swapping these arguments would compile and silently swap
        // the buttons.
        super(bindingComponent, root, 0,
        (TextView) bindings[2], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this object as the root's binding, so a later lookup on the same view finds
        // it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, 0x1 is the only flag used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero means nothing is pending; after construction the flag stays 1 until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so the caller is told the variable
        // was taken.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observable is registered, so no change triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step; there are no view values to set.
            mDirtyFlags = 0;
        }
    }
}
