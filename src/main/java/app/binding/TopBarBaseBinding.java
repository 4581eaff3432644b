package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a card's delete button and image, its container and its title. The button and the image
 * share a type, so subclasses must pass them in order.
 */
public abstract class TopBarBaseBinding extends ViewDataBinding {
    public final ImageView deleteBtn;
    public final ImageView imageView;
    public final LinearLayout container;
    public final TextView titleView;

    public TopBarBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView deleteBtn, ImageView imageView, LinearLayout container, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.deleteBtn = deleteBtn;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }
}
