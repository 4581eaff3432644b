/*
 * Concrete binding for a bar whose LinearLayout root holds one back button with an id. It maps the
 * views, tags the root with itself and keeps only a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class BackBarBindingImpl extends BackBarBinding  {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(browser.vego.me.R.id.backBtn, 1);
  }

  public BackBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root LinearLayout and 1 for backBtn, as viewsWithIds assigns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private BackBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View
          root, Object[] bindings) {
    super(bindingComponent, root, 0, ((android.widget.ImageView) bindings[1]));
    ((android.widget.LinearLayout) bindings[0] ).setTag(null);
    root.setTag(browser.vego.me.R.id.dataBinding, this);
    // Marks the new binding pending, so requestRebind schedules its first pass.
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
