/*
 * Concrete binding for a card whose CardView root fills slot 0 and whose four views with ids fill
 * slots 1 to 4. It passes them to TopBarBaseBinding in that constructor's order, tags the root and
 * marks itself dirty; executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class CardItemBindingImpl extends TopBarBaseBinding  {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1L;
  static {
    viewsWithIds = new SparseIntArray();
    // R.id.root names the LinearLayout in slot 1, not the CardView root.
    viewsWithIds.put(browser.vego.me.R.id.root, 1);
    viewsWithIds.put(browser.vego.me.R.id.imageView, 2);
    viewsWithIds.put(browser.vego.me.R.id.textView, 3);
    viewsWithIds.put(browser.vego.me.R.id.deleteBtn, 4);
  }

  public CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View
          root, Object[] bindings) {
    // Passed as slots 4, 2, 1, 3. The two ImageViews share a type, so a swap between them
    // compiles.
    super(bindingComponent, root, 0, ((android.widget.ImageView) bindings[4]), ((android.widget.ImageView) bindings[2]), ((android.widget.LinearLayout) bindings[1]), ((android.widget.TextView) bindings[3]));
    ((androidx.cardview.widget.CardView) bindings[0] ).setTag(null);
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
