package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

public class MainActivityBinding extends MainActivityBaseBinding {
	
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;
	static {
		// Ten matches the binding count passed to mapBindings below, and include slots must fall
		// inside it.
		INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(10);
		// the drawer layout (binding index 2) is included inside the navigation view (index 1)
		INCLUDED_LAYOUTS.setIncludes(1, new String[] {"main_drawer_view"}, new int[] {2}, new int[] {browser.vego.me.R.layout.main_drawer_view});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.toolbar , 3 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.toolbarContiner , 4 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.drawer_layout , 5 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.pager , 6 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.bottomLayout , 7 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.navigator , 8 );
		VIEWS_WITH_IDS.put( browser.vego.me.R.id.bannerContiner , 9 );
	}
	public MainActivityBinding( androidx.databinding.DataBindingComponent bindingComponent , View root ) {
		this(bindingComponent, root, mapBindings( bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
	}
	private MainActivityBinding( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		
		// localFieldCount is 1 here, not 0 as in the other bindings. bindings[2] is the included
		// drawer binding, not a view.
		super(bindingComponent, root, 1, (FrameLayout)bindings[9],
			(LinearLayout)bindings[7], (DrawerLayout)bindings[5],
			(SettingsListBaseBinding) bindings[ 2 ],
			(NavigationView) bindings[ 1 ],
			(browser.vego.me.wedgits.NavigationView) bindings[ 8 ],
			(ViewPager) bindings[ 6 ],
			(Toolbar)bindings[3], (FrameLayout)bindings[4]);
		dirtyFlags = -1L;
		((RelativeLayout)bindings[0]).setTag(null);
		// Stores this binding as the included binding's container. The null check covers an include slot
		// that mapBindings left empty.
		if (drawerView != null)
			setContainedBinding(drawerView);
		navigationView.setTag(null);
		root.setTag(browser.vego.me.R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		drawerView.executePendingBindings();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
		}
		// The included binding is queried only after this binding's lock is released, so no call
		// into it happens while that lock is held.
		if (drawerView.hasPendingBindings())
			return true;
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Uses 2, not the 1 of the other bindings. hasPendingBindings tests only for non-zero, so either value
			// reports pending changes.
			dirtyFlags = 2L;
		}
		// The included binding is handled before requestRebind runs on this one.
		drawerView.invalidateAll();
		requestRebind();
	}
}
