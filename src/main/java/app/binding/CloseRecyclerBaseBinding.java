/*
 * Base binding that exposes a close button and a RecyclerView as final fields, both set once by
 * the constructor from views that a subclass has already looked up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CloseRecyclerBaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final RecyclerView recyclerView;

    public CloseRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeBtn, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeBtn;
        this.recyclerView = recyclerView;
    }
}
