/*
 * Base exposing one RoundedImageView as image; the constructor forwards the binding-component,
 * root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBaseBinding extends ViewDataBinding {

	public final RoundedImageView image;
	
	public RoundedImageBaseBinding( Object bindingComponent,
			View root, int localFieldCount, RoundedImageView image ) {
		super( bindingComponent, root, localFieldCount );
		
		this.image = image;
	}
}
