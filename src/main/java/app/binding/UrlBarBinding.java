/*
 * mapBindings places text, urlText and goBtn in slots 1 to 3. The private constructor hands them
 * to UrlBarBaseBinding, clears the tag on slot 0, registers this binding on the root and calls
 * invalidateAll. The rebind it requests reaches executeBindings, which only resets mDirtyFlags,
 * since nothing is observed.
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

/**
 * Binding for a history row, with a title text, a URL text and a go button. It has no variables.
 */
public class UrlBarBinding extends UrlBarBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // binding index of each view with an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.urlText, 2);
        sViewsWithIds.put(R.id.goBtn, 3);
    }

    /**
     * Nonzero means pending; the constructor's invalidateAll sets it to 1, and executeBindings
     * sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public UrlBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UrlBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is go button, text, URL text, so slot 3 (goBtn) is passed first, followed by
        // slots 1 and 2.
        super(bindingComponent, root, 0,
        (ImageView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be fetched from the
        // view later.
        root.setTag(R.id.dataBinding, this);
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
