/*
 * Abstract data-binding base with no view fields. Both constructors only forward the binding
 * component, root view and local field count to ViewDataBinding, and keep nothing of their own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyBinding extends ViewDataBinding {
  /**
   * EmptyBindingImpl calls this form with a zero field count.
   */
  public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @SuppressWarnings("unused")
  public EmptyBinding(Object _bindingComponent, View view, int _localFieldCount, LinearLayout layout,
      LinearLayout layout1, LinearLayout layout2, ImageView imageView, LinearLayout layout3,
      LinearLayout layout4, LinearLayout layout5, RecyclerView recyclerView) {
    super(_bindingComponent, view, _localFieldCount);}
}
