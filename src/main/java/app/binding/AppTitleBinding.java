/*
 * Abstract binding base that forwards its first three arguments to ViewDataBinding and keeps the
 * logo ImageView in a final field.
 */
package app.binding;

public abstract class AppTitleBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView logoApp;
  public AppTitleBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.TextView appName, android.widget.ImageView logoApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoApp = logoApp;
  }
}
