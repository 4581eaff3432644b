/*
 * Binds the search layout under a RelativeLayout root. VIEWS_WITH_IDS gives each of 20 views a
 * slot, mapBindings fills a 21-slot array, and the private constructor casts the slots into
 * SearchBaseBinding's alphabetical parameters. It then tags the root with this binding and calls
 * invalidateAll, which sets the flag and schedules a rebind; executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SearchBinding extends SearchBaseBinding {
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;
	static {
		// Slots run from 1 to 20. Slot 0 is left for the root, so the array size in the public
		// constructor must stay one more than the highest slot.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.root, 1);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.searchEngineBtn, 2);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.searchEt, 3);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.clearTextBtn, 4);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.searchBtn, 5);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.currentPageLayout, 6);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.currentPageImg, 7);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.currentPageTxt, 8);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.currentPageUrl, 9);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.currentPageCopyBtn, 10);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.currentPageEditUrlBtn, 11);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.currentPageShareBtn, 12);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.suggWebsiteLayout, 13);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.refreshSugg, 14);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.suggWebsiteRecycler, 15);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.historyViewLayout, 16);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.clearHistoryBtn, 17);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.historyRecycler, 18);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.suggLayout, 19);
		VIEWS_WITH_IDS.put(browser.vego.me.R.id.suggRecycler, 20);
	}
	public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 21 is the root plus the 20 mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, VIEWS_WITH_IDS));
	}
	private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		
		// For example, the first parameter, clearHistoryButton, comes from slot 17
		// (clearHistoryBtn), and refreshButton comes from slot 14 (refreshSugg). Slot 1, the
		// LinearLayout with the root id, goes in as rootLayout.
		super(bindingComponent, root, 0, (ImageView) bindings[17],
			(ImageView) bindings[4], (LinearLayout) bindings[10],
			(LinearLayout) bindings[11], (ImageView) bindings[7],
			(RelativeLayout) bindings[6], (LinearLayout) bindings[12],
			(TextView) bindings[8], (TextView) bindings[9],
			(RecyclerView) bindings[18], (LinearLayout) bindings[16],
			(ImageView) bindings[14], (LinearLayout) bindings[1],
			(ImageView) bindings[5], (ImageView) bindings[2],
			(EditText) bindings[3], (LinearLayout) bindings[19],
			(RecyclerView) bindings[20], (LinearLayout) bindings[13],
			(RecyclerView) bindings[15]);
		dirtyFlags = -1L;
		((RelativeLayout)bindings[0]).setTag(null);
		root.setTag(browser.vego.me.R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			// There are no expressions to apply, so this just marks the binding clean.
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
			// Overwrites the -1 set in the constructor.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
}
