/*
 * Base binding for a row with an image, a title, a URL line and a menu button. The constructor
 * stores these four views as final fields, exposing menuBtn as menuButton and text as titleText.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextMenuBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView menuButton;
    public final TextView titleText;
    public final TextView urlText;

    public ImageTextMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, RelativeLayout imageViewBackground, ImageView menuBtn, TextView text,
        TextView urlText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.menuButton = menuBtn;
        this.titleText = text;
        this.urlText = urlText;
    }
}
