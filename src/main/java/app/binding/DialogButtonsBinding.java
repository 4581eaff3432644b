package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import browser.vego.me.R;

/**
 * Binding for cancel and confirm buttons inside a LinearLayout root.
 */
public class DialogButtonsBinding extends DialogButtonsBaseBinding  {

    // views
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cancelBtn, 1);
        viewIdMap.put(R.id.confirmBtn, 2);
    }

    public long dirtyFlags = -1;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root LinearLayout and the two buttons.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views of the layout, mapped once
    private DialogButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // cancelBtn comes first, from slot 1, then confirmBtn from slot 2, matching the base
        // constructor.
        super(bindingComponent, view, 0 , 
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * executeBindings, hasPendingBindings and invalidateAll all touch dirtyFlags only under this object's lock, so a read on one thread sees
     * a write from another.
     */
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
