/*
 * Provides a find-in-page bar over the current tab's web view. onCreateView inflates the bar,
 * wires the text watcher, focus listener and buttons, and attaches a find listener that sends
 * match counts back to updateMatchButtons. Typing runs findAllAsync on the web view, the next
 * button steps through matches, and closing goes through the activity's overlay. onResume shows
 * the bar and forces the keyboard open. onPause and onDestroy hide them again, and onDestroy also
 * clears highlights, detaches the find listener and turns the status and navigation bars from gray
 * back to white.
 */
package app.browser.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.SearchBarBinding;
import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;
import browser.vego.me.wedgits.CustomWebView;

public class FindInPageFragment extends Fragment {

	public View rootView;
	public Context context;

	public MainWebviewActivity activity;
	/**
	 * Stays null until onCreateView finds a current tab with a web view.
	 */
	public CustomWebView webView;

	public SearchBarBinding binding;

	/**
	 * Lets the framework recreate the fragment; activity is then filled in by onAttach.
	 */
	public FindInPageFragment() {
	}

	public FindInPageFragment(MainWebviewActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only a positive count enables the next button. Zero dims it to 30% opacity and disables it.
	 */
	public final void updateMatchButtons(int matchCount) {
		if (matchCount > 0) {
			binding.nextBtn.setAlpha(1.0f);
			binding.nextBtn.setEnabled(true);
		} else {
			binding.nextBtn.setAlpha(0.3f);
			binding.nextBtn.setEnabled(false);
		}
	}

	public final void hideSearchBar() {
		binding.outsideLayout.setVisibility(View.GONE);
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden through the decor view's window token, so context must be an
		// Activity.
		View view = ((Activity)context).getWindow().getDecorView();
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		this.context = context;
		// Replaces any activity given to the constructor; the cast fails if the host is not a
		// MainWebviewActivity.
		this.activity = (MainWebviewActivity) context;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.search_inpage_fragment, container, false);
		rootView = binding.getRoot();

		Window window = ((Activity) context).getWindow();
		final int windowColor = ContextCompat.getColor(context, R.color.color_gray_light);
		window.setStatusBarColor(windowColor);
		window.setNavigationBarColor(windowColor);


		binding.searchEt.requestFocus();
		binding.searchEt.setOnFocusChangeListener(new SearchFocusListener(this));
		binding.searchEt.addTextChangedListener(new SearchTextWatcher(this));
		// Next stays disabled until the first find result arrives.
		updateMatchButtons(0);

		// A find bar restored after the activity was recreated has no tab page to search: it closes.
		if (activity.currentTab == null || activity.currentTab.webView == null) {
			getParentFragmentManager().beginTransaction().remove(this).commit();
			return rootView;
		}
		// The web view is fixed here, so later tab switches do not move the search to another tab.
		webView = activity.currentTab.webView;

		webView.setFindListener(new FindResultListener(this));

		binding.nextBtn.setOnClickListener(new FindNextListener(this));
		binding.closeBtn.setOnClickListener(new FindCloseListener(this));
		binding.outsideLayout.setOnClickListener(new HideSearchKeyboardListener(this));

		return rootView;
	}

	@Override
	public void onDestroy() {
		hideSearchBar();
		// webView is still null when onCreateView removed the bar early, so match cleanup is
		// skipped then.
		if (webView != null) {
			webView.clearMatches();
			webView.setFindListener(null);
		}
		super.onDestroy();


		Window window = ((Activity) context).getWindow();
		final int windowColor = ContextCompat.getColor(context, R.color.white);
		window.setStatusBarColor(windowColor);
		window.setNavigationBarColor(windowColor);
	}


	@Override
	public void onPause() {
		hideSearchBar();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Shows the bar again after onPause hid it.
		binding.outsideLayout.setVisibility(View.VISIBLE);
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which hideSearchBar
		// does on pause and destroy.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
	}


}
