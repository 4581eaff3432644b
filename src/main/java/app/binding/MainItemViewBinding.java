/*
 * Binds a home list item to ItemListBinding's typed fields. The public constructor maps the root
 * and four views into a five-slot array using sViewsWithIds, and the private one casts each slot
 * into the base, tags the root and starts a rebind. dirtyFlags is the only state and is read and
 * written under this object's lock: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import browser.vego.me.R;

public class MainItemViewBinding extends ItemListBinding {

    /**
     * Section title 1, then the clickable container 2 holding icon 3 and name 4. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
    }

    public MainItemViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and indices 1 to 4. Any id the inflated layout lacks leaves
        // its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MainItemViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order for the base is title 1, icon 3, container 2, name 4. Each cast must match the
        // view's real type or construction throws ClassCastException; 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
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
                // True from construction until the first executeBindings, as invalidateAll leaves
                // the flag at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no variables, so clearing the flag completes the bind.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
