/*
 * Abstract binding base that forwards its first three arguments to ViewDataBinding and keeps one
 * RecyclerView, named recyclerView, in a final field.
 */
package app.binding;

public abstract class RecyclerViewBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public RecyclerViewBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
