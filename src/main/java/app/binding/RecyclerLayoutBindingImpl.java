/*
 * Concrete binding for a LinearLayout root that holds one RecyclerView. The constructor maps both
 * into two slots, passes the recycler to the base, tags the root with this binding and leaves a
 * rebind pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding  {
  public static final SparseIntArray viewsWithIds;

  /**
   * Set to 1 when the constructor calls invalidateAll; executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(browser.vego.me.R.id.recycler, 1);
  }

  public RecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and the recycler at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private RecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View
          root, Object[] bindings) {
    super(bindingComponent, root, 0, ((androidx.recyclerview.widget.RecyclerView) bindings[1]));
    ((android.widget.LinearLayout) bindings[0] ).setTag(null);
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
