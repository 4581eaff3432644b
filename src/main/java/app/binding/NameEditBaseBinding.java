/*
 * Keeps the name edit text and the two material cards used as cancel and save buttons, each stored
 * once from a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class NameEditBaseBinding extends ViewDataBinding {
    public final MaterialCardView cancelButton;
    public final EditText nameEditText;
    public final MaterialCardView saveButton;

    /**
     * Both cards share a type, so the order matters: cancel comes before the edit text and save
     * after it.
     */
    public NameEditBaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cancelButton, EditText nameEditText, MaterialCardView saveButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.nameEditText = nameEditText;
        this.saveButton = saveButton;
    }
}
