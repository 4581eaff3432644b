/*
 * Keeps the main screen's bottom navigation and toolbar in step with the ViewPager page that is
 * selected.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import browser.vego.me.R;
import browser.vego.me.activities.MainActivity;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The container is emptied first so each page's toolbar replaces the previous one instead
        // of stacking; pages other than 0, 1 and 2 are left with an empty container.
        activity.navigationView.setBtnActive(position);
        activity.toolbarContainer.removeAllViews();
        if (position == 0) {
            // Page 0 rebuilds its toolbar through the activity instead of inflating a layout here.
            activity.setupToolbar();
        } else if (position == 1) {
            View gameToolbar = LayoutInflater.from(activity).inflate(R.layout.game_toolbar_content, null);
            activity.toolbarContainer.addView(gameToolbar);
        } else if (position == 2) {
            View favToolbar = LayoutInflater.from(activity).inflate(R.layout.fav_toolbar_content, null);
            activity.toolbarContainer.addView(favToolbar);
            // Only page 2 forces the toolbar visible here.
            activity.toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
