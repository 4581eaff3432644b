/*
 * Abstract binding for the all-sites screen. A subclass finds the layout's views and passes them
 * to the constructor in alphabetical order of name, and the constructor assigns the fields after
 * the base ViewDataBinding setup.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the all-sites screen, holding the back button, both recycler views, the empty view and
 * the recycler layout as non-null fields.
 */
public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView catRecycler;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * MainBindingImpl fills these parameters from mapped slots 2, 3, 6, 4, 5, 7 and 1, so any change
   * to this order must be made in both places.
   */
  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView catBtn, RecyclerView catRecycler, LinearLayout emptyView,
      LinearLayout recyclerLayout, RecyclerView recyclerView, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.catRecycler = catRecycler;
    this.emptyView = emptyView;
    this.recyclerLayout = recyclerLayout;
    this.recyclerView = recyclerView;
  }
}
