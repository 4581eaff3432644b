/*
 * Abstract binding for a removal dialog with cancel, confirm, privacy and removal buttons plus a
 * message text. A subclass supplies the five views, and the constructor stores them in final
 * fields after the base setup.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RemovalDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView privacyBtn;

  @NonNull
  public final TextView removalBtn;

  @NonNull
  public final TextView removalText;

  /**
   * Parameters are in alphabetical order of name, not in the order of the id map.
   */
  public RemovalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView confirmBtn, TextView privacyBtn, TextView removalBtn,
      TextView removalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.privacyBtn = privacyBtn;
    this.removalBtn = removalBtn;
    this.removalText = removalText;
  }
}
