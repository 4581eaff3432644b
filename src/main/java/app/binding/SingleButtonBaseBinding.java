/*
 * Keeps a single text view used as the cancel button, final and set once from a subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBaseBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public SingleButtonBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
    }
}
