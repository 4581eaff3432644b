/*
 * Abstract data-binding holder for a dialog layout with a confirm button, a description, an icon
 * and a title. A subclass finds the four views and passes them to the constructor, which stores
 * them in final fields after the ViewDataBinding base setup.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView titleText;

  public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmBtn, TextView descText, ImageView iconImg, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.descText = descText;
    this.iconImg = iconImg;
    this.titleText = titleText;
  }
}
