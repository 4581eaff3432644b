/*
 * Binds a header-plus-list layout to HeaderRecyclerBaseBinding by resolving six views through
 * mapBindings and handing them to the base constructor. After construction the binding is attached
 * to its root and marked dirty. Since the layout binds no expressions, executeBindings only clears
 * the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import browser.vego.me.R;

public class HeaderRecyclerBinding extends HeaderRecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.iconImg, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        // The view with id moreBtn is cast to LinearLayout and ends up in the moreLayout field, so
        // that id must stay on a LinearLayout in the XML or the cast throws.
        sViewsWithIds.put(R.id.moreBtn, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public HeaderRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HeaderRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // The root is also a base-class field here, so its tag is cleared through rootLayout
        // rather than through a cast of slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
