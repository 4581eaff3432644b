/*
 * Binds a favourite row to ItemCardBinding's typed fields. The public constructor maps the root
 * and four views into a five-slot array by id, and the private one casts them into the base in its
 * own order, tags the root and starts dirty. The only state is dirtyFlags: invalidateAll sets it
 * to 1 with a rebind request, hasPendingBindings reads it and executeBindings clears it, each
 * while holding this object's lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import browser.vego.me.R;

public class FavoritItemBinding extends ItemCardBinding {

    /**
     * Row order is favicon 1, title 2, url 3, menu button 4. Slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstImage, 1);
        sViewsWithIds.put(R.id.firstText, 2);
        sViewsWithIds.put(R.id.secondText, 3);
        sViewsWithIds.put(R.id.secondImage, 4);
    }

    public FavoritItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus indices 1 to 4. An id absent from the inflated layout
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FavoritItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as the two images (favicon 1, menu 4), then the two texts (title 2, url 3), not
        // in slot order; 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Resets the all-bits-set starting value of dirtyFlags to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Stays true after construction until the first executeBindings, because
                // invalidateAll leaves the flag at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables exist, so resetting the flag is all a bind does.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
