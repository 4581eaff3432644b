/*
 * Abstract binding base that forwards its first three arguments to ViewDataBinding and keeps the
 * back button ImageView in a final field.
 */
package app.binding;

public abstract class BackBarBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView backBtn;
  public BackBarBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount
      , android.widget.ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }
}
