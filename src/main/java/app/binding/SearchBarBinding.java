/*
 * Abstract binding for a search bar with close and next buttons, an EditText and a plain View
 * named outsideLayout. A subclass supplies the four views, and the constructor keeps them in final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final View outsideLayout;

  @NonNull
  public final EditText searchEt;

  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView nextBtn, View outsideLayout, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.nextBtn = nextBtn;
    this.outsideLayout = outsideLayout;
    this.searchEt = searchEt;
  }
}
