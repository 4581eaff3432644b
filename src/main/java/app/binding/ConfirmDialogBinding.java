/*
 * Binds a dialog layout whose root is a RelativeLayout holding a confirm and a cancel TextView,
 * found through VIEWS_WITH_IDS and handed to TwoButtonBaseBinding. The public constructor maps the
 * view tree. The private one casts the mapped array, stores this binding on the root under the
 * dataBinding key and requests the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ConfirmDialogBinding extends TwoButtonBaseBinding {
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.confirmBtn, 1);
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.cancelBtn, 2);
	}
	public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				mapBindings( bindingComponent, root, 3, null, VIEWS_WITH_IDS )
				);
	}
	private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Index 2 is cancelBtn and index 1 is confirmBtn, swapped to match the base's
		// cancel-then-confirm parameter order.
		super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
		dirtyFlags = -1L;
		((RelativeLayout) bindings[0]).setTag(null);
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
			if (dirtyFlags == 0L) {
				return false;
			}
			return true;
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
