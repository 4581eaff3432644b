/*
 * Binds the settings list: mapBindings collects ten slots by id, and the private constructor
 * passes the nine rows to SettingsListBaseBinding, tags the root with this binding and requests a
 * rebind. The binding has no variables or observed fields, so executeBindings only resets
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import browser.vego.me.R;

public class SettingsListBinding extends SettingsListBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // binding index of each view with an id
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow this listing, which differs from the base constructor's alphabetical
        // parameter order.
        sViewsWithIds.put(R.id.setPasswordBtn, 1);
        sViewsWithIds.put(R.id.deletePasswordBtn, 2);
        sViewsWithIds.put(R.id.clearCacheBtn, 3);
        sViewsWithIds.put(R.id.supportBtn, 4);
        sViewsWithIds.put(R.id.moreAppsBtn, 5);
        sViewsWithIds.put(R.id.rateAppBtn, 6);
        sViewsWithIds.put(R.id.privacyBtn, 7);
        sViewsWithIds.put(R.id.shareAppBtn, 8);
        sViewsWithIds.put(R.id.closeAppBtn, 9);
    }

    /**
     * Nonzero means pending; the constructor's invalidateAll replaces this -1 with 1.
     */
    public long mDirtyFlags = -1L;

    public SettingsListBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes rows alphabetically, so slots are passed as 3, 9, 2, 5, 7, 6, 1, 8, 4;
        // for example, slot 1 (setPasswordBtn) lands seventh, in setPasswordButton.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[3], (LinearLayout) bindings[9],
                (LinearLayout) bindings[2], (LinearLayout) bindings[5],
                (LinearLayout) bindings[7], (LinearLayout) bindings[6],
                (LinearLayout) bindings[1], (LinearLayout) bindings[8],
                (LinearLayout) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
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
