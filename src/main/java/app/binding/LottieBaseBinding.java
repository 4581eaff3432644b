/*
 * Base for bindings that expose a LottieAnimationView as the animation field; the constructor
 * hands the binding-component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {

	public final LottieAnimationView animation;
	
	public LottieBaseBinding( Object bindingComponent,
			View root, int localFieldCount, LottieAnimationView animation,
			TextView text) {
		super( bindingComponent, root, localFieldCount );
		
		this.animation = animation;
	}
}
