package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding holding the picture and its play icon, both final and non-null, set once in the constructor.
 */
public abstract class DoubleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playIcon;

  public DoubleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.playIcon = playIcon;
  }
}
