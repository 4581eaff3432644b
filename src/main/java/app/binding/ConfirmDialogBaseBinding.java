/*
 * Holds a cancel text view and a confirm text view. A subclass finds both in an inflated layout
 * and passes them to the constructor, which stores each in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;

    /**
     * Both buttons are TextView, so a subclass must pass cancel before confirm; swapping them
     * still compiles but wires the wrong view.
     */
    public ConfirmDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
