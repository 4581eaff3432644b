/*
 * Keeps a dialog's cancel and confirm text views as final fields. A subclass supplies them once,
 * after the data binding base class is set up with the root view and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {

    public final TextView cancelBtn;
    public final TextView confirmBtn;

    public DialogButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView cancelBtn, TextView confirmBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }
}
