/*
 * Concrete binding for a search layout with a LinearLayout root. Five views with ids fill slots 1
 * to 5 of a six-slot array and go to the base in its parameter order; the binding then tags the
 * root and marks itself dirty. executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class SearchFragBindingImpl extends SearchFragBinding  {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(browser.vego.me.R.id.searchEditText, 1);
    viewsWithIds.put(browser.vego.me.R.id.closeSearchBtn, 2);
    viewsWithIds.put(browser.vego.me.R.id.recyclerView, 3);
    viewsWithIds.put(browser.vego.me.R.id.noResultLayout, 4);
    viewsWithIds.put(browser.vego.me.R.id.progressLayout, 5);
  }

  public SearchFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0, plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private SearchFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View
          root, Object[] bindings) {
    // Order passed: slot 2 closeSearchBtn, 4 noResultLayout, 5 progressLayout, 3 recyclerView, 1
    // searchEditText.
    super(bindingComponent, root, 0, ((android.widget.ImageView) bindings[2]), ((android.widget.LinearLayout) bindings[4]), ((android.widget.LinearLayout) bindings[5]), ((androidx.recyclerview.widget.RecyclerView) bindings[3]), ((android.widget.EditText) bindings[1]));
    ((android.widget.LinearLayout) bindings[0] ).setTag(null);
    root.setTag(browser.vego.me.R.id.dataBinding, this);
    // Leaves a rebind pending.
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
