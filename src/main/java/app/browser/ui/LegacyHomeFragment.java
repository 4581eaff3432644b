/*
 * Shows a grid of sites, three columns wide, on a home page marked deprecated. onCreateView builds
 * the grid, fills the adapter with the first page of stored sites from DataSyncTask, then puts
 * sites from MainActivity's cached JSON array at the front. A scroll listener pages in more stored
 * sites. JSON sites are added only when their language list contains the device language. Taps go
 * to SiteClickCallback.
 */
package app.browser.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBaseBinding;
import database.DataSyncTask;
import app.download.AppUtils;
import app.games.SitesAdapter;
import app.model.CategoryItem;
import browser.vego.me.R;
import browser.vego.me.activities.MainActivity;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class LegacyHomeFragment extends GameTabFragment {

	public View rootView;
	public Context context;

	public RecyclerBaseBinding binding;

	public RecyclerView recyclerView;

	public SitesAdapter adapter;
	public DataSyncTask siteStore;

	public boolean loaded;

	/**
	 * Each site is inserted at the front of adapter.sites and notified as one insert at
	 * headerCount, the first position after the headers. A site is skipped when its "lang" string
	 * does not contain the device language, e.g. "en,fr" with a "fr" device is added. A missing
	 * key throws JSONException, which is logged, and that site is skipped.
	 */
	public final void addSiteFromJson(JSONObject object) {
		try {
			String sitesLanguages = object.getString("lang");
			String lang = Locale.getDefault().getLanguage();

			if (adapter != null && sitesLanguages.contains(lang)) {
				CategoryItem site = new CategoryItem(0, object.getString("name"), object.getString("url"), object.getString("img"), "", "", 0);
				// custom marks JSON sites, so the scroll listener leaves them out of its database
				// offset.
				site.custom = true;
				site.inAppOpen = object.getBoolean("inappopen");
				// Inserting at index 0 reverses the array order: sites A then B end up shown as B,
				// A.
				adapter.sites.add(0, site);
				adapter.notifyItemRangeInserted(adapter.headerCount, 1);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void loadSitesFromJson(JSONArray sites) {
		// loaded is set before the loop, so each view applies the array at most once; a null,
		// empty or second array is ignored.
		if (sites != null && sites.length() > 0 && !loaded) {
			loaded = true;
			for (int i = 0; i < sites.length(); i++) {
				try {
					addSiteFromJson(sites.getJSONObject(i));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}


	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		this.context = context;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment_old, container, false);
		rootView = binding.getRoot();
		// In right-to-left locales the whole view is mirrored around its vertical axis.
		if (AppUtils.isRtl(context))
			rootView.setRotationY(180f);

		siteStore = DataSyncTask.getInstance(context);
		// Reset so the cached array is applied again to each newly created view.
		loaded = false;
		recyclerView = binding.recycler;
		GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		adapter = new SitesAdapter(context, new SiteClickCallback(this));
		layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(this));
		recyclerView.setAdapter(adapter);


		// Offset 0 loads the first page of stored sites; later pages are requested by the scroll
		// listener.
		adapter.appendSites(siteStore.loadSites(0));
		Log.e("iiiiiiiiiiii", String.valueOf(loaded));

		// cachedArray is a static field on MainActivity, used only if it was filled before this
		// view was created.
		if (MainActivity.cachedArray != null && MainActivity.cachedArray.length() > 0 && !loaded) {
			loadSitesFromJson(MainActivity.cachedArray);
		}


		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager));

		return rootView;
	}


	@Override
	public void onResume() {
		super.onResume();
	}

}
