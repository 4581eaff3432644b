/*
 * Keeps four views in final fields for callers. They are set once, after the constructor forwards
 * bindingComponent, root and the local field count to ViewDataBinding.
 */
package app.binding;

/**
 * Base binding for the search dialog, exposing its views as fields.
 */
public abstract class SearchFragBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeSearchBtn;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout noResultLayout;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final android.widget.EditText searchEditText;
  /**
   * The parameter order is closeSearchBtn, noResultLayout, progressLayout, recyclerView,
   * searchEditText. noResultLayout and progressLayout are both LinearLayouts, so a caller that
   * swaps them still compiles.
   */
  public SearchFragBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ImageView closeSearchBtn, android.widget.LinearLayout noResultLayout,
      android.widget.LinearLayout progressLayout, androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSearchBtn = closeSearchBtn;
    this.noResultLayout = noResultLayout;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }
}
