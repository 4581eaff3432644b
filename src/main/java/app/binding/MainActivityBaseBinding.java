/*
 * Base for MainActivityBinding: it holds the drawer, the navigation views, the view pager, the
 * toolbar and its container, and a banner container. drawerView is itself a binding of an included
 * layout rather than a view, so callers reach its views through it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

public abstract class MainActivityBaseBinding extends ViewDataBinding {
	
	public final FrameLayout bannerContainer;
	

	
	public final DrawerLayout drawerLayout;
	

	
	public final SettingsListBaseBinding drawerView;
	

	
	public final NavigationView navigationView;
	

	
	/**
	 * This is the app's own NavigationView type, distinct from the Material NavigationView held in
	 * navigationView.
	 */
	public final browser.vego.me.wedgits.NavigationView navigator;
	
	
	public final ViewPager pager;
	

	
	public final Toolbar toolbar;
	

	
	public final FrameLayout toolbarContainer;
	
	/**
	 * Parameters are alphabetical, and subclasses must cast each binding slot in this order.
	 */
	public MainActivityBaseBinding( Object bindingComponent,
			View root, int localFieldCount, FrameLayout bannerContainer,
			LinearLayout bottomLayout, DrawerLayout drawerLayout, SettingsListBaseBinding drawerView,
			NavigationView navigationView,  browser.vego.me.wedgits.NavigationView navigator, ViewPager pager,
			Toolbar toolbar, FrameLayout toolbarContainer) {
		super( bindingComponent, root, localFieldCount );
		
		this.bannerContainer = bannerContainer;
		this.drawerLayout = drawerLayout;
		this.drawerView = drawerView;
		this.navigationView = navigationView;
		this.navigator = navigator ;
		this.pager = pager;
		this.toolbar = toolbar;
		this.toolbarContainer = toolbarContainer;
	}
}
