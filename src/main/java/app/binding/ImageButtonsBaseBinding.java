/*
 * Holds five AppCompatImageView buttons (add, back, forward, home, menu). Subclasses pass them in
 * that alphabetical order after the binding-component, root and field-count arguments, which go
 * straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBaseBinding extends ViewDataBinding {
	
	public final AppCompatImageView addButton;
	
	
	public final AppCompatImageView backButton;
	
	
	public final AppCompatImageView forwardButton;
	
	
	public final AppCompatImageView homeButton;
	
	
	public final AppCompatImageView menuButton;
	
	/**
	 * The fields are final and set only here, so a binding's buttons never change after
	 * construction.
	 */
	public ImageButtonsBaseBinding( Object bindingComponent, View root,
			int localFieldCount, AppCompatImageView addButton,
			AppCompatImageView backButton, AppCompatImageView forwardButton,
			AppCompatImageView homeButton, AppCompatImageView menuButton ) {
		super( bindingComponent, root, localFieldCount );
		
		this.addButton = addButton;
		this.backButton = backButton;
		this.forwardButton = forwardButton;
		this.homeButton = homeButton;
		this.menuButton = menuButton;
	}
}
