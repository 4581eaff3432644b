/*
 * Base holding two RelativeLayouts used as rate and remind buttons; the constructor stores them
 * after passing the binding-component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RateRemindBaseBinding extends ViewDataBinding {

	public final RelativeLayout rateButton;
	
	
	public final RelativeLayout remindButton;
	
	public RateRemindBaseBinding(  Object bindingComponent,
			View root, int localFieldCount, RelativeLayout rateButton,
			RelativeLayout remindButton) {
		super( bindingComponent, root, localFieldCount );
		
		this.rateButton = rateButton;
		this.remindButton = remindButton;
	}
}
