/*
 * Base with no view fields; it only forwards the binding-component, root and field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends ViewDataBinding {
	
	public PlainBaseBinding( Object bindingComponent,  View root, int localFieldCount ) {
		super( bindingComponent, root, localFieldCount );
	}
}
