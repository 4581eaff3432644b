/*
 * Holds the menu grid's button containers as final LinearLayout fields. Each one is set once from
 * the constructor, after the data binding base class is initialised with the root view and local
 * field count.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MenuGridBaseBinding extends ViewDataBinding {

    public final LinearLayout addToFavBtn;
    public final LinearLayout darkmodeBtn;
    public final LinearLayout desktopBtn;
    public final LinearLayout favoritBtn;
    public final LinearLayout historyBtn;
    public final LinearLayout saveAsPdfBtn;
    public final LinearLayout screenshotBtn;
    public final LinearLayout searchBtn;
    public final LinearLayout shareBtn;

    /**
     * Parameters follow alphabetical order. Every one is a LinearLayout, so a subclass that passes
     * views in the wrong order still compiles and silently wires a different button to a field.
     */
    public MenuGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout addToFavBtn, LinearLayout darkmodeBtn,
                                   LinearLayout desktopBtn, LinearLayout downloadsBtn,
                                   LinearLayout favoritBtn, LinearLayout historyBtn,
                                   LinearLayout saveAsPdfBtn, LinearLayout screenshotBtn,
                                   LinearLayout searchBtn, LinearLayout shareBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToFavBtn = addToFavBtn;
        this.darkmodeBtn = darkmodeBtn;
        this.desktopBtn = desktopBtn;
        this.favoritBtn = favoritBtn;
        this.historyBtn = historyBtn;
        this.saveAsPdfBtn = saveAsPdfBtn;
        this.screenshotBtn = screenshotBtn;
        this.searchBtn = searchBtn;
        this.shareBtn = shareBtn;
    }
}
