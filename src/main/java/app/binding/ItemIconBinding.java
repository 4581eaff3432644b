/*
 * Abstract binding base that holds a check icon, an icon image and a text view in final fields.
 * Its constructor forwards the first three arguments to ViewDataBinding, then stores the views in
 * the order checkIcon, iconImg, text.
 */
package app.binding;

public abstract class ItemIconBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView checkIcon;
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconImg;
  @androidx.annotation.NonNull
  public final android.widget.TextView text;
  public ItemIconBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount
      , android.widget.ImageView checkIcon, android.widget.ImageView iconImg,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.iconImg = iconImg;
    this.text = text;
  }
}
