/*
 * Abstract binding for a layout whose one tracked view is an OK button text; the constructor
 * stores it in a final field after the base setup.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OkButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView okeyBtn;

  public OkButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okeyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okeyBtn = okeyBtn;
  }
}
