/*
 * Abstract binding for an item layout made of a rounded image and a name label. The subclass
 * passes both views in, and the constructor keeps them as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
  }
}
