/*
 * Binds a LinearLayout item holding one RoundedImageView, found by the imageView id and passed to
 * RoundedImageBaseBinding as its image field. Construction maps the views, registers the binding
 * on the root and requests a first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public class ImageItemBinding extends RoundedImageBaseBinding {
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.imageView , 1 );
	}
	public ImageItemBinding( androidx.databinding.DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, mapBindings( bindingComponent, root, 2, null, VIEWS_WITH_IDS ));
	}
	private ImageItemBinding( androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings ) {
		
		// Slot 1 is the image. Slot 0 is the root, which is handled separately below.
		super(bindingComponent, root, 0, (RoundedImageView) bindings[ 1 ]);
		dirtyFlags = -1L;
		((LinearLayout) bindings[ 0 ]).setTag(null);
		root.setTag( browser.vego.me.R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound to the image, so executing only clears the flag.
			dirtyFlags = 0L;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L )
				return true;
			return false;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
}
