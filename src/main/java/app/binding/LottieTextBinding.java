/*
 * Binds a LinearLayout holding a text view and a Lottie animation view, located by id and passed
 * to LottieBaseBinding. The public constructor maps three slots. The private one casts them, tags
 * the root with this binding and marks it dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public class LottieTextBinding extends LottieBaseBinding {
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.text, 1);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.lottie_anim, 2);
	}
	public LottieTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
	}
	private LottieTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		
		// The animation sits at slot 2 and the text at slot 1, reversed from VIEWS_WITH_IDS order
		// to match the base's animation-then-text parameters.
		super(bindingComponent, root, 0, (LottieAnimationView) bindings[2],
			(TextView) bindings[1]);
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
			dirtyFlags = 1L;
		}
		requestRebind();
	}
}
