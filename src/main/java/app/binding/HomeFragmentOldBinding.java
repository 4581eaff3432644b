/*
 * Binds a layout made of a LinearLayout root with one recycler to RecyclerBaseBinding. The public
 * constructor looks both views up once through viewIdMap, and the private one casts and stores
 * them, tags the root and marks the binding dirty. dirtyFlags alone records pending work:
 * invalidateAll sets it to 1 and asks for a rebind, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import browser.vego.me.R;

/**
 * Binding for a LinearLayout holding one recycler.
 */
public class HomeFragmentOldBinding extends RecyclerBaseBinding  {

    // views
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler, 1);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1;

    public HomeFragmentOldBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root in slot 0 and the recycler in slot 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // Receives the views of the layout, mapped once
    private HomeFragmentOldBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 must hold a RecyclerView, or this cast throws ClassCastException.
        super(bindingComponent, view, 0 , 
                (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can later be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears every flag under the lock, so hasPendingBindings returns false until invalidateAll sets one again.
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
            // Reads under the same lock that invalidateAll and executeBindings write under.
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole binding, because there are no variables or observable
            // fields.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
