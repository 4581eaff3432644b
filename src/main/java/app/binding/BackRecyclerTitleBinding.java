/*
 * Binds a layout holding a back button, a title text and a recycler list to typed fields of its
 * parent class, using the androidx data binding base. The public constructor finds the views once
 * by ID through viewIdMap, passes them up, tags the root view with this binding and marks itself
 * dirty. No expressions are bound, so executeBindings only clears dirtyFlags, which
 * hasPendingBindings reads and invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import browser.vego.me.R;

public class BackRecyclerTitleBinding extends ImageRecyclerBaseBinding  {

    // views
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Each ID is given a slot in the array mapBindings returns, and slot 0 is kept for the
        // layout root. So titleText lands in slot 2 and is cast to TextView in the private
        // constructor, and the count of 4 below covers slots 0 to 3.
        viewIdMap.put(R.id.backBtn, 1);
        viewIdMap.put(R.id.titleText, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    /**
     * -1 sets every bit, so hasPendingBindings returns true until executeBindings or invalidateAll overwrite it.
     */
    public long dirtyFlags = -1;

    public BackRecyclerTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the views of the layout, mapped once
    private BackRecyclerTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not map order, so slot 3
        // (the RecyclerView) is passed before slot 2 (the TextView).
        super(bindingComponent, view, 0 , 
                (ImageView) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets data binding lookups on
        // that view return this object.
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
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This runs from the constructor, so the initial -1 is replaced by 0x1 at once.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
