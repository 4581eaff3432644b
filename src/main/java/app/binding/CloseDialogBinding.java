/*
 * Binds a two-button dialog layout. The public constructor finds the root and the cancel and
 * confirm views once through the id map, and the private one casts them as TextViews into
 * ConfirmCancelBaseBinding, then tags the root and marks the binding dirty. dirtyFlags is the only
 * state: invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings reports
 * whether it is non-zero, all under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import browser.vego.me.R;

/**
 * Binding for cancel and confirm buttons under a LinearLayout root. It uses the same slots as
 * DialogButtonsBinding.
 */
public class CloseDialogBinding extends ConfirmCancelBaseBinding {

    // views
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cancelBtn, 1);
        viewIdMap.put(R.id.confirmBtn, 2);
    }

    /**
     * Starts at -1, with all bits set, and becomes 1 when the constructor reaches invalidateAll.
     */
    public long dirtyFlags = -1;

    public CloseDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: root in 0, cancel in 1, confirm in 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views of the layout, mapped once
    private CloseDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Cancel from slot 1 goes first and confirm from slot 2 second; the 0 means no observable
        // fields.
        super(bindingComponent, view, 0 , 
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so data binding can return it for the same view later
        // instead of binding again.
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
            // Non-zero from construction until executeBindings; with no variables, clearing the
            // flag is all that call does.
            return (dirtyFlags != 0);
        }
    }

    /**
     * Leaves dirtyFlags at 1 before requestRebind runs. The constructor calls this, so every new binding
     * passes through it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
