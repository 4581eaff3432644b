/*
 * Concrete binding for a RelativeLayout root that holds a recycler and an empty view. It maps them
 * into three slots, hands them to the base with the empty view first, tags the root and marks
 * itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class RecyclerEmptyBindingImpl extends RecyclerEmptyBinding  {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(browser.vego.me.R.id.recycler, 1);
    viewsWithIds.put(browser.vego.me.R.id.emptyView, 2);
  }

  public RecyclerEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, recycler at 1 and emptyView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private RecyclerEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View
          root, Object[] bindings) {
    // Slot 2 goes first because the base takes emptyView before recycler.
    super(bindingComponent, root, 0, ((android.widget.LinearLayout) bindings[2]), ((androidx.recyclerview.widget.RecyclerView) bindings[1]));
    ((android.widget.RelativeLayout) bindings[0] ).setTag(null);
    // Lets the binding be found from its root view.
    root.setTag(browser.vego.me.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
