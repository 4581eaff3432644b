/*
 * Base binding for an image-and-text row whose one public field is the root LinearLayout, set once
 * in the constructor and used by subclasses to clear the root's tag.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeTabBtn, ImageView img, LinearLayout rootLayout, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
