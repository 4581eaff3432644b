/*
 * Abstract binding base that keeps two ImageViews and two TextViews in final fields. They are set
 * once, after the constructor forwards its first three arguments to ViewDataBinding.
 */
package app.binding;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView firstImage;
  @androidx.annotation.NonNull
  public final android.widget.ImageView secondImage;
  @androidx.annotation.NonNull
  public final android.widget.TextView firstText;
  @androidx.annotation.NonNull
  public final android.widget.TextView secondText;
  /**
   * Each pair shares a type, so a subclass that swaps first and second still compiles. The order
   * is firstImage, secondImage, firstText, secondText.
   */
  public ItemCardBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount
      , android.widget.ImageView firstImage, android.widget.ImageView secondImage,
      android.widget.TextView firstText, android.widget.TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
