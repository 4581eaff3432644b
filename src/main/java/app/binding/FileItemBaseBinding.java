package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the download dialog: file icon, name and size text, and two text buttons. Parameters are
 * alphabetical, and subclasses must follow that order when casting.
 */
public abstract class FileItemBaseBinding extends ViewDataBinding {
	
	public final TextView cancelButton;
	
	
	public final TextView confirmButton;
	
	
	public final ImageView icon;
	

	
	public final TextView nameText;
	
	
	public final TextView sizeText;
	
	public FileItemBaseBinding( Object bindingComponent,
			View root, int localFieldCount, TextView cancelButton,
			TextView confirmButton, ImageView icon, TextView nameText,
			TextView sizeText ) {
		super( bindingComponent, root, localFieldCount );
		
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
		this.icon = icon ;
		this.nameText = nameText ;
		this.sizeText = sizeText ;
	}
}
