/*
 * Concrete binding for a layout with a logo view and a name view. Its constructor maps views into
 * an array by id, passes them to the base, tags the root with itself and marks itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class AppTitleBindingImpl extends AppTitleBinding  {
  public static final SparseIntArray viewsWithIds;

  /**
   * Set to 1 when the constructor calls invalidateAll; any non-zero value reads as pending.
   */
  public long dirtyFlags = -1L;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(browser.vego.me.R.id.logoApp, 1);
    viewsWithIds.put(browser.vego.me.R.id.appName, 2);
  }

  public AppTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 for the root layout, and 1 and 2 from viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private AppTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View
          root, Object[] bindings) {
    super(bindingComponent, root, 0, ((android.widget.TextView) bindings[2]), ((android.widget.ImageView) bindings[1]));
    ((android.widget.RelativeLayout) bindings[0] ).setTag(null);
    // Stores this binding on the root view, so the binding can be found from that view.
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
