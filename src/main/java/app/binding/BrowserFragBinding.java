/*
 * Holds nine views of one layout in final fields that callers use directly. The constructor passes
 * bindingComponent, root and the local field count to ViewDataBinding before it stores the views.
 */
package app.binding;

/**
 * Base binding for the status saver screen's nine views, each assigned once in the constructor.
 */
public abstract class BrowserFragBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout bodyLayout;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout contentLayout;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout footerLayout;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final android.widget.ImageView secondImage;
  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout toolbarLayout;
  @androidx.annotation.NonNull
  public final android.widget.ImageView topImage;
  /**
   * Views arrive in the order topImage, toolbarLayout, secondImage, titleText, contentLayout,
   * bodyLayout, footerLayout, recyclerView, swipeRefresh, which is not the field order. The three
   * LinearLayouts share a type, as do the two ImageViews, so a subclass that passes them out of
   * order still compiles but fills the wrong fields.
   */
  public BrowserFragBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount
      , android.widget.ImageView topImage, android.widget.RelativeLayout toolbarLayout,
      android.widget.ImageView secondImage, android.widget.TextView titleText,
      android.widget.LinearLayout contentLayout, android.widget.LinearLayout bodyLayout,
      android.widget.LinearLayout footerLayout, androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.toolbarLayout = toolbarLayout;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
