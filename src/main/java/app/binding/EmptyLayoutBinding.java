/*
 * Binds a layout that has no views of its own beyond its LinearLayout root, so it exposes only the
 * plain base and its dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public class EmptyLayoutBinding extends PlainBaseBinding {
	public long dirtyFlags;
	
	public EmptyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// A size of 1 and no id map leave just slot 0, the LinearLayout root, in the array.
		this(bindingComponent, root, mapBindings( bindingComponent, root, 1, null, null));
	}
	private EmptyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		
		super(bindingComponent, root, 0);
		dirtyFlags = -1L;
		((LinearLayout)bindings[0]).setTag(null);
		root.setTag(browser.vego.me.R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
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
