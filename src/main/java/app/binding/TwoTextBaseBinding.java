/*
 * Base binding holding a cancel text and a confirm text as final fields, both set once by the
 * constructor, which takes the cancel view first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public final TextView cancelText;
    public final TextView confirmText;

    public TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
