/*
 * Binds a layout with a text view over a background image. Two IDs are mapped to slots 1 and 2,
 * and slot 0 is the root. The private constructor passes all three to the base class, tags the
 * root view with this binding and marks it dirty. executeBindings clears the dirty flags without
 * writing anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import browser.vego.me.R;

public class TextImageBinding extends TextImageBaseBinding {

    // views
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text, 1);
        viewIdMap.put(R.id.backgroundImg, 2);
    }

    public long dirtyFlags = -1;

    public TextImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views of the layout, mapped once
    private TextImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the layout root, is passed as the root field, so root.setTag(null) below clears
        // the tag on that same view.
        super(bindingComponent, view, 0 , 
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[1]);
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
