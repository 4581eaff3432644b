/*
 * Exposes the settings screen's rows as final LinearLayout fields, covering history, favorites,
 * password, cache, support, rating, privacy, sharing and closing. A subclass locates the views and
 * hands them to the constructor. The constructor stores them once, after the data binding base
 * class is initialised.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public final LinearLayout clearCacheBtn;
    public final LinearLayout closeAppBtn;
    public final LinearLayout deletePasswordBtn;
    public final LinearLayout favoritBtn;
    public final LinearLayout historyBtn;
    public final LinearLayout privacyBtn;
    public final LinearLayout rateAppBtn;
    public final LinearLayout setPasswordBtn;
    public final LinearLayout shareAppBtn;
    public final LinearLayout supportBtn;
    public final LinearLayout whatsappStatusSaverBtn;

    /**
     * Parameters are alphabetical. Since every one is a LinearLayout, a subclass that passes them
     * out of order still compiles but binds the wrong view to a field.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout clearCacheBtn, LinearLayout closeAppBtn,
                                   LinearLayout deletePasswordBtn, LinearLayout favoritBtn,
                                   LinearLayout historyBtn, LinearLayout moreAppsBtn,
                                   LinearLayout privacyBtn, LinearLayout rateAppBtn,
                                   LinearLayout setPasswordBtn, LinearLayout shareAppBtn,
                                   LinearLayout supportBtn, LinearLayout whatsappStatusSaverBtn) {
        // The base class must be built before any field is assigned, and each final field is set
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearCacheBtn = clearCacheBtn;
        this.closeAppBtn = closeAppBtn;
        this.deletePasswordBtn = deletePasswordBtn;
        this.favoritBtn = favoritBtn;
        this.historyBtn = historyBtn;
        this.privacyBtn = privacyBtn;
        this.rateAppBtn = rateAppBtn;
        this.setPasswordBtn = setPasswordBtn;
        this.shareAppBtn = shareAppBtn;
        this.supportBtn = supportBtn;
        this.whatsappStatusSaverBtn = whatsappStatusSaverBtn;
    }
}
