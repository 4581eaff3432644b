/*
 * Keeps an item row's go and icon images and its title and URL texts, all final and set from a
 * subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UrlItemBaseBinding extends ViewDataBinding {
    public final ImageView goButton;
    public final ImageView iconImage;
    public final TextView textView;
    public final TextView urlTextView;

    /**
     * The two ImageView and the two TextView parameters share types pairwise, so their order must
     * be kept.
     */
    public UrlItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView goButton, ImageView iconImage, TextView textView, TextView urlTextView) {
        super(bindingComponent, root, localFieldCount);
        this.goButton = goButton;
        this.iconImage = iconImage;
        this.textView = textView;
        this.urlTextView = urlTextView;
    }
}
