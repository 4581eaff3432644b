/*
 * Concrete binding for a screen made of a pager and an included bottom layout, whose binding is
 * nested in this one. The two dirty states move together: invalidateAll marks both,
 * executeBindings clears its own and then runs the child's pending work, and hasPendingBindings is
 * true if either is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MainFragBindingImpl extends MainFragBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include inside the view at index 0 is inflated from main_frag_bottom_layout, and its
        // binding is stored in slot 1.
        sIncludes.setIncludes(
                0
                , new String[] {"main_frag_bottom_layout"}
                , new int[] {1}
                , new int[] {browser.vego.me.R.layout.main_frag_bottom_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(browser.vego.me.R.id.pager, 2);
    }

    public MainFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the included binding at 1 and the pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View
            root, Object[] bindings) {
        super(bindingComponent, root, 1
                , ((MainFragBottomLayoutBinding) bindings[1])
                , ((androidx.viewpager2.widget.ViewPager2) bindings[2])
        );
        // Link the included bottom layout to this containing binding
        if (this.bottomLayout != null) {
            setContainedBinding(this.bottomLayout);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(browser.vego.me.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Runs after this binding's flag is cleared and outside its lock.
        bottomLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Queried outside this binding's lock, so this lock is never held while the child takes
        // its own.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending; this class writes 2 rather than 1.
            this.dirtyFlags = 0x2L;
        }
        bottomLayout.invalidateAll();
        requestRebind();
    }
}
