/*
 * Holds a background image, a text view and the root LinearLayout as final fields. A subclass
 * supplies them once, after the data binding base class is built from the root view and local
 * field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBaseBinding extends ViewDataBinding {

    public final ImageView backgroundImg;
    public final LinearLayout root;
    public final TextView text;

    public TextImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView backgroundImg, LinearLayout root, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImg = backgroundImg;
        this.root = root;
        this.text = text;
    }
}
