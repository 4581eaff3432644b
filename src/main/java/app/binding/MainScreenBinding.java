/*
 * Binds the main screen layout to the typed fields of its base class. A static ID-to-slot map
 * drives mapBindings. The private constructor casts each slot into the base constructor, tags the
 * root view with this binding and calls invalidateAll, which sets dirtyFlags and requests a
 * rebind. With no bound expressions, executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import browser.vego.me.R;

public class MainScreenBinding extends MainScreenBaseBinding  {

    // views
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.infoBtn, 1);
        viewIdMap.put(R.id.searchViewLayout, 2);
        viewIdMap.put(R.id.searchIcon, 3);
        viewIdMap.put(R.id.searchEt, 4);
        viewIdMap.put(R.id.micBtn, 5);
        viewIdMap.put(R.id.root, 6);
        viewIdMap.put(R.id.favLayout, 7);
        viewIdMap.put(R.id.favRecycler, 8);
        viewIdMap.put(R.id.moreFavBtn, 9);
        viewIdMap.put(R.id.suggLayout, 10);
        viewIdMap.put(R.id.suggRecycler, 11);
        viewIdMap.put(R.id.moreSuggBtn, 12);
        // Thirteen IDs take slots 1 to 13, and mapBindings is asked for 14 slots so slot 0 can
        // hold the root. Adding a view needs a new ID here, a larger count and a new cast.
        viewIdMap.put(R.id.popularRecycler, 13);
    }

    public long dirtyFlags = -1;

    public MainScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, viewIdMap));
    }

    // Receives the views of the layout, mapped once
    private MainScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast reads the slot its ID was given above. For example, R.id.favLayout was put at
        // 7, so bindings[7] becomes favLayout. The root at slot 0 is a RelativeLayout, while the
        // field named root is the LinearLayout at slot 6.
        super(bindingComponent, view, 0 , 
                (RelativeLayout) bindings[7],
                (RecyclerView) bindings[8],
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[12],
                (RecyclerView) bindings[13],
                (LinearLayout) bindings[6],
                (TextView) bindings[4],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[10],
                (RecyclerView) bindings[11]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
