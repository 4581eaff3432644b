/*
 * Maps the PIN keypad layout's binding slots to the views PasswordKeypadBaseBinding stores. The
 * public constructor lets mapBindings fill the slots by id, and the private one casts them and
 * passes them in the base's order. It then tags the root and schedules a rebind; with nothing
 * observed, a rebind only resets mDirtyFlags.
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

public class PasswordKeypadBinding extends PasswordKeypadBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    // binding index of each view with an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.input1, 3);
        sViewsWithIds.put(R.id.input2, 4);
        sViewsWithIds.put(R.id.input3, 5);
        sViewsWithIds.put(R.id.input4, 6);
        // numberLayout gets slot 7 and is passed to the base constructor, which keeps no field for
        // it.
        sViewsWithIds.put(R.id.numberLayout, 7);
        sViewsWithIds.put(R.id.n1, 8);
        sViewsWithIds.put(R.id.n2, 9);
        sViewsWithIds.put(R.id.n3, 10);
        sViewsWithIds.put(R.id.n4, 11);
        sViewsWithIds.put(R.id.n5, 12);
        sViewsWithIds.put(R.id.n6, 13);
        sViewsWithIds.put(R.id.n7, 14);
        sViewsWithIds.put(R.id.n8, 15);
        sViewsWithIds.put(R.id.n9, 16);
        // n0 takes slot 17, after n9, so slot numbers follow this listing rather than the digit
        // values: n1 is 8 and n9 is 16.
        sViewsWithIds.put(R.id.n0, 17);
        sViewsWithIds.put(R.id.deleteBtn, 18);
    }

    /**
     * Nonzero means pending; the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public PasswordKeypadBinding(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: slot 0 plus the eighteen ids above, numbered 1 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private PasswordKeypadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants digits from 0 to 9, so slot 17 (n0) goes first and slots 8 to 16 follow.
        // Slot 18 (deleteBtn) comes second and slot 2 (titleText) comes last.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (TextView) bindings[18],
                (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[17], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[16],
                (LinearLayout) bindings[7], (TextView) bindings[2]);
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
