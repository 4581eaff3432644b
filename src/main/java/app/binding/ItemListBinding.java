/*
 * Abstract binding base that keeps a container, an icon and two text views in final fields
 * assigned once by its constructor.
 */
package app.binding;

public abstract class ItemListBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout container;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconImage;
  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  /**
   * Parameters come as titleText, iconImage, container, subtitleText, which differs from the field
   * order. The two TextViews can be swapped without a compile error.
   */
  public ItemListBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount
      , android.widget.TextView titleText, android.widget.ImageView iconImage,
      android.widget.LinearLayout container, android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
