/*
 * Binds an item row like UrlBarBinding but with an extra icon. mapBindings fills five slots by id,
 * and the private constructor passes them to UrlItemBaseBinding, tags the root with this binding
 * and requests a rebind. It has no variables or observed fields, so executeBindings just clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import browser.vego.me.R;

public class UrlItemBinding extends UrlItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // binding index of each view with an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goBtn, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.urlText, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }

    /**
     * Nonzero means pending; invalidateAll sets it to 1, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public UrlItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UrlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is go, icon, text, URL, so slot 4 (icon) goes second, ahead of slots 2 and 3.
        super(bindingComponent, root, 0,
        (ImageView) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so the fields and root tag are in place before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
