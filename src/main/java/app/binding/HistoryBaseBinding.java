package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two images, a container and a recycler.
 */
public abstract class HistoryBaseBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout container;
    public final RecyclerView recycler;

    /**
     * This order is not alphabetical. Callers supply six views: two images, the container,
     * historyBtn as a LinearLayout, the recycler, then saveAsPdfBtn as a RelativeLayout.
     */
    public HistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView firstImage, ImageView secondImage,
                                   LinearLayout container, LinearLayout historyBtn,
                                   RecyclerView recycler, RelativeLayout saveAsPdfBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.recycler = recycler;
    }
}
