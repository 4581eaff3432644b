/*
 * Concrete binding for an icon row with a LinearLayout root. Views are mapped into four slots by
 * id and reordered into the base constructor; the binding then tags the root and marks itself
 * dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemIconBindingImpl extends ItemIconBinding  {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(browser.vego.me.R.id.iconImg, 1);
    viewsWithIds.put(browser.vego.me.R.id.text, 2);
    viewsWithIds.put(browser.vego.me.R.id.checkIcon, 3);
  }

  public ItemIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, then iconImg at 1, text at 2 and checkIcon at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private ItemIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View
          root, Object[] bindings) {
    // The base takes checkIcon first, so slot 3 leads and slot 1 follows. Both are ImageViews, so
    // a swap would still compile.
    super(bindingComponent, root, 0, ((android.widget.ImageView) bindings[3]), ((android.widget.ImageView) bindings[1]), ((android.widget.TextView) bindings[2]));
    ((android.widget.LinearLayout) bindings[0] ).setTag(null);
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
