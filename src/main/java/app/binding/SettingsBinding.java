/*
 * Binds the settings layout to its base class's fields. A static map assigns each row ID a slot,
 * and mapBindings returns the views in those slots. The private constructor casts them in
 * parameter order, tags the root with this binding and calls invalidateAll, which marks it dirty
 * and requests a rebind. With no expressions to evaluate, executeBindings just resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import browser.vego.me.R;

public class SettingsBinding extends SettingsBaseBinding  {

    // views
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.historyBtn, 1);
        viewIdMap.put(R.id.favoritBtn, 2);
        viewIdMap.put(R.id.setPasswordBtn, 3);
        viewIdMap.put(R.id.deletePasswordBtn, 4);
        viewIdMap.put(R.id.whatsappStatusSaverBtn, 5);
        viewIdMap.put(R.id.clearCacheBtn, 6);
        viewIdMap.put(R.id.supportBtn, 7);
        viewIdMap.put(R.id.moreAppsBtn, 8);
        viewIdMap.put(R.id.rateAppBtn, 9);
        viewIdMap.put(R.id.privacyBtn, 10);
        viewIdMap.put(R.id.shareAppBtn, 11);
        // Twelve IDs fill slots 1 to 12, hence the 13 slots requested from mapBindings, with slot
        // 0 kept for the root.
        viewIdMap.put(R.id.closeAppBtn, 12);
    }

    public long dirtyFlags = -1;

    public SettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIdMap));
    }

    // Receives the views of the layout, mapped once
    private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast in the base constructor's alphabetical parameter order. clearCacheBtn
        // was mapped to 6, so bindings[6] is passed first, then closeAppBtn from slot 12.
        super(bindingComponent, view, 0 , 
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; nothing is written to the views.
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
