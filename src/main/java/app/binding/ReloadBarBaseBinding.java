/*
 * Keeps a row's outer linear layout and its reload-button layout, both final and set from a
 * subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ReloadBarBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout reloadButton;

    /**
     * Both arguments are LinearLayout, and the outer layout comes first.
     */
    public ReloadBarBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, LinearLayout reloadButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.reloadButton = reloadButton;
    }
}
