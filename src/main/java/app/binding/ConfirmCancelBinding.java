/*
 * Binds a two-button layout, confirm and cancel, to the text fields of TwoTextBaseBinding. The
 * views come from mapBindings and are passed on in the superclass's parameter order. The binding
 * then marks itself dirty so that a first rebind is scheduled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import browser.vego.me.R;

public class ConfirmCancelBinding extends TwoTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmBtn, 1);
        sViewsWithIds.put(R.id.cancelBtn, 2);
    }

    public ConfirmCancelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ConfirmCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (cancelBtn) goes first and slot 1 (confirmBtn) second, because TwoTextBaseBinding
        // takes the cancel view before the confirm view. Swapping them would wire each button to
        // the other field.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
