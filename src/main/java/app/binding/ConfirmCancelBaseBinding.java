/*
 * Holds the cancel and confirm text views of a two-button layout as final fields. A subclass
 * constructor sets them once, after the data binding base class is built from the root view and
 * local field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmCancelBaseBinding extends ViewDataBinding {

    public final TextView cancelBtn;
    public final TextView confirmBtn;

    public ConfirmCancelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView cancelBtn, TextView confirmBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }
}
