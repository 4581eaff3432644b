/*
 * Binds a LinearLayout with rate and remind RelativeLayouts, found by id and passed to
 * RateRemindBaseBinding. The public constructor maps a three-slot array. The private one casts it,
 * stores this binding under the dataBinding tag key and triggers the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class RateRemindBinding extends RateRemindBaseBinding {
	public static final  SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.rateBtn, 1);
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.remindBtn, 2 );
	}
	public RateRemindBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
	}
	private RateRemindBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot 1 is rateBtn and slot 2 is remindBtn, matching the base's parameter order.
		super(bindingComponent, root, 0, (RelativeLayout)bindings[1],
			(RelativeLayout)bindings[2]);
		dirtyFlags = -1L;
		((LinearLayout) bindings[0]).setTag(null);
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
			// Any non-zero value marks pending work for hasPendingBindings.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
}
