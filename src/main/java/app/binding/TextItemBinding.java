/*
 * Abstract binding for a text item. After the base setup, the constructor keeps the item's
 * LinearLayout in the final field root and its label in the final field text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.text = text;
  }
}
