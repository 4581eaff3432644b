/*
 * Abstract binding base that pairs a ViewPager2 with the binding of an included bottom layout.
 * Both are stored once in final fields after the ViewDataBinding constructor runs.
 */
package app.binding;

public abstract class MainFragBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final MainFragBottomLayoutBinding bottomLayout;
  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;
  public MainFragBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount
      , MainFragBottomLayoutBinding bottomLayout,
      androidx.viewpager2.widget.ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.pager = pager;
  }
}
