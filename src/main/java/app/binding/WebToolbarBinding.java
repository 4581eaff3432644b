/*
 * Binds a RelativeLayout toolbar with five image buttons for back, forward, add, menu and home,
 * located by id and passed to ImageButtonsBaseBinding. Construction maps six slots, casts them,
 * tags the root with this binding and requests a rebind. After that, the binding only tracks
 * whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

public class WebToolbarBinding extends ImageButtonsBaseBinding {
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.webBackBtn, 1 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.webForwardBtn, 2 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.webAddBtn, 3 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.webMenuBtn, 4 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.webHomeBtn, 5 );
	}
	public WebToolbarBinding( androidx.databinding.DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
	}
	private WebToolbarBinding( androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		
		// Ids are mapped in back, forward, add, menu, home order (slots 1 to 5), but the base
		// takes add, back, forward, home, menu, so the slots are passed as 3, 1, 2, 5, 4.
		super(bindingComponent, root, 0, (AppCompatImageView)bindings[3],
			(AppCompatImageView)bindings[1], (AppCompatImageView)bindings[2],
			(AppCompatImageView)bindings[5], (AppCompatImageView)bindings[4]);
		dirtyFlags = -1L;
		((RelativeLayout)bindings[0]).setTag(null);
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
