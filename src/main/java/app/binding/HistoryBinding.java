/*
 * Binds a history screen: a toolbar RelativeLayout with back and clear buttons, an emptyView
 * LinearLayout, and a recyclerLayout holding a RecyclerView, all passed to HistoryBaseBinding in
 * its parameter order. It tracks no observable fields and only keeps a flag for pending rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class HistoryBinding extends HistoryBaseBinding {
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;
	static {
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.toolbar , 1 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.clearBtn , 2 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.backBtn , 3 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.emptyView , 4 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.recyclerLayout , 5 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.recyclerView , 6 );
	}
	public HistoryBinding( androidx.databinding.DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, mapBindings( bindingComponent, root, 7, null, VIEWS_WITH_IDS ));
	}
	private HistoryBinding( androidx.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings ) {
		
		// The order is backBtn (3), clearBtn (2), emptyView (4), recyclerLayout (5), recyclerView
		// (6), then toolbar (1). A wrong index throws a ClassCastException only where the types
		// differ, so two swapped LinearLayouts would pass unnoticed.
		super( bindingComponent, root, 0, (ImageView) bindings[ 3 ],
				(ImageView) bindings[ 2 ], (LinearLayout) bindings[ 4 ],
				(LinearLayout) bindings[ 5 ], (RecyclerView) bindings[ 6 ],
				(RelativeLayout) bindings[ 1 ] );
		dirtyFlags = -1L;
		((LinearLayout) bindings[ 0 ]).setTag( null );
		root.setTag( browser.vego.me.R.id.dataBinding, this );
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
