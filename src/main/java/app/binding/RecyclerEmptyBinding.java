/*
 * Abstract binding base that keeps a RecyclerView and a LinearLayout named emptyView in final
 * fields. They are assigned after the constructor forwards its first three arguments to
 * ViewDataBinding.
 */
package app.binding;

public abstract class RecyclerEmptyBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout emptyView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public RecyclerEmptyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView, androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recycler = recycler;
    }
}
