/*
 * Concrete binding for a menu panel inside a NestedScrollView root. Eight views with ids are
 * mapped into a nine-slot array and handed to MenuPanelBinding in that constructor's order; the
 * binding then tags the root and marks itself dirty. executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class MenuPanelBindingImpl extends MenuPanelBinding  {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(browser.vego.me.R.id.refreshPageBtn, 1);
    viewsWithIds.put(browser.vego.me.R.id.previousPageBtn, 2);
    viewsWithIds.put(browser.vego.me.R.id.previousImg, 3);
    viewsWithIds.put(browser.vego.me.R.id.newTabBtn, 4);
    viewsWithIds.put(browser.vego.me.R.id.addToFavBtn, 5);
    viewsWithIds.put(browser.vego.me.R.id.removeFavBtn, 6);
    viewsWithIds.put(browser.vego.me.R.id.closeBtn, 7);
    viewsWithIds.put(browser.vego.me.R.id.tabsRecycler, 8);
  }

  public MenuPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0, plus ids 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
  }

  private MenuPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View
          root, Object[] bindings) {
    // Order passed: slots 5, 7, 4, 3, 2, 1, 6, 8, that is addToFavBtn, closeBtn, newTabBtn,
    // previousImg, previousPageBtn, refreshPageBtn, removeFavBtn, tabsRecycler. Six of these are
    // LinearLayouts, so a swap among them compiles.
    super(bindingComponent, root, 0, ((android.widget.LinearLayout) bindings[5]), ((android.widget.LinearLayout) bindings[7]), ((android.widget.LinearLayout) bindings[4]), ((android.widget.ImageView) bindings[3]), ((android.widget.LinearLayout) bindings[2]), ((android.widget.LinearLayout) bindings[1]), ((android.widget.LinearLayout) bindings[6]), ((androidx.recyclerview.widget.RecyclerView) bindings[8]));
    ((androidx.core.widget.NestedScrollView) bindings[0] ).setTag(null);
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
