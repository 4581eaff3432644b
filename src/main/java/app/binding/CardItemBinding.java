package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a top bar's left and right images, its container and its title. Left and right share a
 * type, so subclasses must pass them in order.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LinearLayout container;
    public final TextView titleView;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, ImageView rightImage, LinearLayout container, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.titleView = titleView;
    }
}
