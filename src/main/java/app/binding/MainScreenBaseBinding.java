/*
 * Exposes the main screen's views as final typed fields: three recycler lists, the search bar
 * container with its icon and text, the info and mic icons, and the layouts and buttons around the
 * lists. A subclass finds the views and passes them in. This class only stores them, after the
 * data binding base class is initialised with the root view and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainScreenBaseBinding extends ViewDataBinding {

    public final RelativeLayout favLayout;
    public final RecyclerView favRecycler;
    public final ImageView infoBtn;
    public final ImageView micBtn;
    public final RelativeLayout moreFavBtn;
    public final RelativeLayout moreSuggBtn;
    public final RecyclerView popularRecycler;
    public final LinearLayout root;
    public final TextView searchEt;
    public final ImageView searchIcon;
    public final RelativeLayout searchViewLayout;
    public final RelativeLayout suggLayout;
    public final RecyclerView suggRecycler;

    /**
     * Parameters come in alphabetical order by field name, not in layout order, so a subclass must
     * match each view to its parameter by position. Several share a type, for example five
     * RelativeLayouts, so swapping two of them still compiles but wires the wrong view to a field.
     */
    public MainScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RelativeLayout favLayout, RecyclerView favRecycler,
                                   ImageView infoBtn, ImageView micBtn,
                                   RelativeLayout moreFavBtn, RelativeLayout moreSuggBtn,
                                   RecyclerView popularRecycler,
                                   LinearLayout root, TextView searchEt,
                                   ImageView searchIcon, RelativeLayout searchViewLayout,
                                   RelativeLayout suggLayout, RecyclerView suggRecycler) {
        // Java requires the super call first; the final fields are then each assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.favLayout = favLayout;
        this.favRecycler = favRecycler;
        this.infoBtn = infoBtn;
        this.micBtn = micBtn;
        this.moreFavBtn = moreFavBtn;
        this.moreSuggBtn = moreSuggBtn;
        this.popularRecycler = popularRecycler;
        this.root = root;
        this.searchEt = searchEt;
        this.searchIcon = searchIcon;
        this.searchViewLayout = searchViewLayout;
        this.suggLayout = suggLayout;
        this.suggRecycler = suggRecycler;
    }
}
