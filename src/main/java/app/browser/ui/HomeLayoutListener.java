package app.browser.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.download.AppUtils;

/**
 * One-time sizing of the home search bar once its width is known.
 */
public class HomeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
public final HomeFragment2 home;

public HomeLayoutListener(HomeFragment2 homeFragment2) {
        this.home = homeFragment2;
        }

@Override
public void onGlobalLayout() {
        HomeFragment2 homeFragment2 = this.home;

            if (homeFragment2.layoutAdjusted)
                return;
        // limit the width to 600dp on wide screens
        float widthDp = homeFragment2.binding.searchViewLayout.getWidth() / (homeFragment2.context.getResources().getDisplayMetrics().densityDpi / 160f);
        if (widthDp > 600) {
            ViewGroup.LayoutParams layoutParams = homeFragment2.binding.root.getLayoutParams();
            layoutParams.width = (int) AppUtils.dpToPx(600, homeFragment2.context);
            layoutParams.height = homeFragment2.binding.searchViewLayout.getChildAt(0).getHeight();
            homeFragment2.binding.root.setLayoutParams(layoutParams);
        }
        // The second child takes the first child's measured height.
        ViewGroup.LayoutParams layoutParams = homeFragment2.binding.searchViewLayout.getChildAt(1).getLayoutParams();
        layoutParams.height = homeFragment2.binding.searchViewLayout.getChildAt(0).getHeight();
        homeFragment2.binding.searchViewLayout.getChildAt(1).setLayoutParams(layoutParams);
        // Set last, so later layout passes skip all of this.
        homeFragment2.layoutAdjusted = true;
}
}
