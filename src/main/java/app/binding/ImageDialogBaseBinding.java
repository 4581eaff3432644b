/*
 * Keeps an image view and two linear layouts that act as cancel and ok buttons, each set once by a
 * subclass constructor and exposed as a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageDialogBaseBinding extends ViewDataBinding {
    public final LinearLayout cancelButton;
    public final ImageView imageView;
    public final LinearLayout okButton;

    /**
     * The two LinearLayout parameters share a type, so a subclass must pass cancel first and ok
     * last; swapping them compiles but wires the wrong views.
     */
    public ImageDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout cancelButton, ImageView imageView, LinearLayout okButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.imageView = imageView;
        this.okButton = okButton;
    }
}
