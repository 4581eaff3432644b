/*
 * Abstract base holding final references to the web menu panel's controls: the add and remove
 * favourite buttons, close, new tab, previous page with its image, refresh, and the tabs list. A
 * subclass finds these views and passes them to the constructor. The constructor forwards the
 * binding component, root and field count to ViewDataBinding before storing the views.
 */
package app.binding;

/**
 * Base binding for the web menu panel. Parameters follow the Impl's order; six are LinearLayouts.
 */
public abstract class MenuPanelBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout addToFavBtn;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout closeBtn;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout newTabBtn;
  @androidx.annotation.NonNull
  public final android.widget.ImageView previousImg;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout previousPageBtn;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout refreshPageBtn;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout removeFavBtn;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView tabsRecycler;
  /**
   * Any two LinearLayout arguments can be swapped without a compile error, so callers must keep
   * this exact order or a button lands in another button's field.
   */
  public MenuPanelBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount
      , android.widget.LinearLayout addToFavBtn, android.widget.LinearLayout closeBtn,
      android.widget.LinearLayout newTabBtn, android.widget.ImageView previousImg,
      android.widget.LinearLayout previousPageBtn, android.widget.LinearLayout refreshPageBtn,
      android.widget.LinearLayout removeFavBtn, androidx.recyclerview.widget.RecyclerView tabsRecycler) {
    // The views are assigned only after ViewDataBinding has taken the root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFavBtn = addToFavBtn;
    this.closeBtn = closeBtn;
    this.newTabBtn = newTabBtn;
    this.previousImg = previousImg;
    this.previousPageBtn = previousPageBtn;
    this.refreshPageBtn = refreshPageBtn;
    this.removeFavBtn = removeFavBtn;
    this.tabsRecycler = tabsRecycler;
  }
}
