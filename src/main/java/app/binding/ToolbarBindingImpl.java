/*
 * Concrete binding for a toolbar whose root is itself exposed as rootLayout. Six views with ids
 * plus the root fill a seven-slot array and go to the base in its parameter order; the binding
 * then tags the root and marks itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ToolbarBindingImpl extends ToolbarBinding  {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(browser.vego.me.R.id.searchBtn, 1);
    viewsWithIds.put(browser.vego.me.R.id.titleText, 2);
    viewsWithIds.put(browser.vego.me.R.id.sslImg, 3);
    viewsWithIds.put(browser.vego.me.R.id.refreshBtn, 4);
    viewsWithIds.put(browser.vego.me.R.id.switchPagesBtn, 5);
    viewsWithIds.put(browser.vego.me.R.id.switchPagesText, 6);
  }

  public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0, plus ids 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View
          root, Object[] bindings) {
    // Slot 0, the root, is passed as rootLayout. The others go as refreshBtn 4, searchBtn 1,
    // sslImg 3, switchPagesBtn 5, switchPagesText 6, titleText 2.
    super(bindingComponent, root, 0, ((browser.vego.me.wedgits.RefreshBtn) bindings[4]), ((android.widget.LinearLayout) bindings[0]), ((android.widget.ImageView) bindings[1]), ((android.widget.ImageView) bindings[3]), ((android.widget.RelativeLayout) bindings[5]), ((android.widget.TextView) bindings[6]), ((android.widget.TextView) bindings[2]));
    // Clears the root's tag through the field, which holds the same object as slot 0.
    this.rootLayout.setTag(null);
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
