/*
 * Base holding a cancel and a confirm TextView; ConfirmDialogBinding passes cancel first, then
 * confirm, and both are stored after ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBaseBinding extends ViewDataBinding {

	public final TextView cancelButton;
	
	
	public final TextView confirmButton;
	
	public TwoButtonBaseBinding( Object bindingComponent,  View root, int localFieldCount,
			 TextView cancelButton,  TextView confirmButton ) {
		super( bindingComponent, root, localFieldCount );
		
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
	}
}
