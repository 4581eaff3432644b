/*
 * Abstract binding base that forwards its first three arguments to ViewDataBinding and keeps a
 * single RecyclerView in a final field.
 */
package app.binding;

public abstract class RecyclerLayoutBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;
  public RecyclerLayoutBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
