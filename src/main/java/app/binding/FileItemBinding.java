/*
 * Binds a RelativeLayout row with an icon, name and size texts, and confirm and cancel buttons.
 * Each is located by id in a six-slot array and passed to FileItemBaseBinding, and construction
 * ends by marking the binding dirty and requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FileItemBinding extends FileItemBaseBinding {
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.icon, 1);
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.nameText, 2);
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.sizeText, 3);
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.confirmBtn, 4);
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.cancelBtn, 5);
	}
	public FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Six slots: slot 0 holds the root and slots 1 to 5 come from VIEWS_WITH_IDS.
		this(bindingComponent, root, mapBindings( bindingComponent, root, 6, null, VIEWS_WITH_IDS));
	}
	private FileItemBinding(androidx.databinding.DataBindingComponent bindingComponent , View root ,
			Object[] bindings ) {
		
		// Arguments follow the base's alphabetical order, so slot 5 (cancelBtn) comes first and
		// slot 4 (confirmBtn) second, then icon, name and size from slots 1, 2 and 3.
		super(bindingComponent, root, 0, (TextView) bindings[5 ],
				(TextView) bindings[4], (ImageView) bindings[1],
				(TextView) bindings[2], (TextView) bindings[3]);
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
			if (dirtyFlags != 0L) {
				return true;
			}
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
