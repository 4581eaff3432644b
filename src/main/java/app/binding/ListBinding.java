package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a list screen with an image, the list's RecyclerView and a title text, all
 * final and non-null.
 */
public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView listView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.listView = listView;
    this.titleText = titleText;
  }
}
