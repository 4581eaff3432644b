/*
 * Binds the menu grid layout to its base class's LinearLayout fields. A static map gives each
 * button ID a slot. The public constructor has mapBindings fill those slots, and the private
 * constructor casts them in the base constructor's order, tags the root view with this binding and
 * calls invalidateAll. No values are bound, so executeBindings only clears dirtyFlags and
 * hasPendingBindings reports whether they are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import browser.vego.me.R;

public class MenuGridBinding extends MenuGridBaseBinding {

    // views
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.favoritBtn, 1);
        viewIdMap.put(R.id.historyBtn, 2);
        viewIdMap.put(R.id.downloadsBtn, 3);
        viewIdMap.put(R.id.shareBtn, 4);
        viewIdMap.put(R.id.addToFavBtn, 5);
        viewIdMap.put(R.id.saveAsPdfBtn, 6);
        viewIdMap.put(R.id.searchBtn, 7);
        viewIdMap.put(R.id.desktopBtn, 8);
        viewIdMap.put(R.id.screenshotBtn, 9);
        // Ten IDs use slots 1 to 10, matching the count of 11 passed to mapBindings, which also
        // reserves slot 0 for the root.
        viewIdMap.put(R.id.darkmodeBtn, 10);
    }

    public long dirtyFlags = -1;

    public MenuGridBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    // Receives the views of the layout, mapped once
    private MenuGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are read in the base constructor's parameter order, not map order. addToFavBtn was
        // mapped to 5, so bindings[5] comes first. Every slot is a LinearLayout, so the compiler
        // cannot catch a swapped index.
        super(bindingComponent, view, 0 , 
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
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
