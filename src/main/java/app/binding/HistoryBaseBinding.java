/*
 * Abstract base that gives history-screen bindings public final references to four of their views.
 * Subclasses find the views and pass them in through the constructor, which hands the binding
 * component, root and observable-field count to ViewDataBinding before storing each reference.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the back and clear buttons, the empty view and the recycler.
 */
public abstract class HistoryBaseBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so each field keeps the view passed in for the
     * binding's whole life.
     */
    public final ImageView backBtn;
    public final ImageView clearBtn;
    public final LinearLayout emptyView;
    public final RecyclerView recycler;

    /**
     * This order is not alphabetical. Callers supply six views: the two buttons, the empty view,
     * recyclerLayout as a LinearLayout, the recycler, then toolbar as a RelativeLayout.
     */
    public HistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView backBtn, ImageView clearBtn,
                                   LinearLayout emptyView, LinearLayout recyclerLayout,
                                   RecyclerView recycler, RelativeLayout toolbar) {
        // Must come first; ViewDataBinding keeps the root and sizes its observer tracking from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.clearBtn = clearBtn;
        this.emptyView = emptyView;
        this.recycler = recycler;
    }
}
