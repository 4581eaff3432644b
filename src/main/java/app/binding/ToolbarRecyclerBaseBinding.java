/*
 * Base binding for a screen with a toolbar, an empty-state view and a list. It exposes the image,
 * the empty view and the RecyclerView as final fields, each assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;

    public ToolbarRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout emptyView, LinearLayout recyclerLayout,
        RecyclerView recyclerView, RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
