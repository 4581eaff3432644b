/*
 * Finds the image dialog's views and hands them to ImageDialogBaseBinding. The public constructor
 * has mapBindings fill four slots by id, and the private one casts them, tags the root with this
 * binding and calls invalidateAll. Nothing is observed, so a rebind only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import browser.vego.me.R;

public class ImageDialogBinding extends ImageDialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // binding index of each view with an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.okBtn, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
    }

    /**
     * Any nonzero value means a rebind is pending; the -1 set here is replaced by 1 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ImageDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: slot 3 (cancelBtn) becomes cancelButton, slot 1 the image
        // and slot 2 okButton, while slot 0 holds a LinearLayout whose tag is then cleared.
        super(bindingComponent, root, 0,
        (LinearLayout) bindings[3], (ImageView) bindings[1],
                (LinearLayout) bindings[2]);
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
