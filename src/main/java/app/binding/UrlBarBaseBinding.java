package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the history row's go button and two text views. Fields are final and take the subclass's
 * arguments unchecked, null included.
 */
public abstract class UrlBarBaseBinding extends ViewDataBinding {
    public final ImageView goButton;
    public final TextView textView;
    public final TextView urlTextView;

    public UrlBarBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView goButton, TextView textView, TextView urlTextView) {
        super(bindingComponent, root, localFieldCount);
        this.goButton = goButton;
        this.textView = textView;
        this.urlTextView = urlTextView;
    }
}
