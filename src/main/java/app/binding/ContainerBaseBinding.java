package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base whose topBar and webToolbar hold bindings of included layouts, not views. Only container
 * is a plain view field.
 */
public abstract class ContainerBaseBinding extends ViewDataBinding {
	
	public final ToolbarBinding topBar;
	
	
	public final LinearLayout container;
	
	
	public final ImageButtonsBaseBinding webToolbar;
	
	public ContainerBaseBinding(  Object bindingComponent,
			View root, int localFieldCount, ImageButtonsBaseBinding webToolbar,
			 FrameLayout tabContainer, FrameLayout mainViewContainer, LinearLayout container,
			FrameLayout searchInPageContainer, FrameLayout searchViewContainer, ToolbarBinding topBar) {
		super( bindingComponent, root, localFieldCount );
		
		this.webToolbar = webToolbar;
		this.container = container;
		this.topBar = topBar;
	}
}
