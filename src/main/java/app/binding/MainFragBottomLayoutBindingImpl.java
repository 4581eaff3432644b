/*
 * Concrete binding for the bottom bar. Six views with ids and the RelativeLayout root are mapped
 * into a seven-slot array and passed to the base in its parameter order; the binding then tags the
 * root and marks itself dirty. Its only state is the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class MainFragBottomLayoutBindingImpl extends MainFragBottomLayoutBinding  {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(browser.vego.me.R.id.homeBtn, 1);
    sViewsWithIds.put(browser.vego.me.R.id.tabBtnLayout, 2);
    sViewsWithIds.put(browser.vego.me.R.id.tabBtn, 3);
    sViewsWithIds.put(browser.vego.me.R.id.tabsCountText, 4);
    sViewsWithIds.put(browser.vego.me.R.id.gameBtn, 5);
    sViewsWithIds.put(browser.vego.me.R.id.moreBtn, 6);
  }

  public MainFragBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0, plus the six ids numbered 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private MainFragBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View
          root, Object[] bindings) {
    // Slots are reordered to the base's order: gameBtn 5, homeBtn 1, moreBtn 6, tabBtn 3, then
    // tabBtnLayout 2 and tabsCountText 4.
    super(bindingComponent, root, 0
              , ((androidx.appcompat.widget.AppCompatImageView) bindings[5])
              , ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
              , ((androidx.appcompat.widget.AppCompatImageView) bindings[6])
              , ((androidx.appcompat.widget.AppCompatImageView) bindings[3])
              , ((android.widget.RelativeLayout) bindings[2])
              , ((android.widget.TextView) bindings[4])
              );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, so it can be looked up from that view.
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
