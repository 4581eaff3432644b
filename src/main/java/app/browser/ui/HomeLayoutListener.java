/*
 * Adjusts the start page search area once, after layout. On screens wider than 600dp the root is
 * narrowed to 600dp and given the first child's height, and in every case the second child is
 * matched to the first child's height.
 */
package app.browser.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.download.AppUtils;

public class HomeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
public final StartPageFragment home;

public HomeLayoutListener(StartPageFragment startPageFragment) {
        this.home = startPageFragment;
        }

@Override
public void onGlobalLayout() {
        StartPageFragment startPageFragment = this.home;

            // Global layout fires again and again; the flag makes the adjustment run once while
            // layoutAdjusted stays true.
            if (startPageFragment.layoutAdjusted)
                return;
        // limit the width to 600dp on wide screens
        float widthDp = startPageFragment.binding.searchViewLayout.getWidth() / (startPageFragment.context.getResources().getDisplayMetrics().densityDpi / 160f);
        if (widthDp > 600) {
            ViewGroup.LayoutParams layoutParams = startPageFragment.binding.root.getLayoutParams();
            layoutParams.width = (int) AppUtils.dpToPx(600, startPageFragment.context);
            layoutParams.height = startPageFragment.binding.searchViewLayout.getChildAt(0).getHeight();
            startPageFragment.binding.root.setLayoutParams(layoutParams);
        }
        ViewGroup.LayoutParams layoutParams = startPageFragment.binding.searchViewLayout.getChildAt(1).getLayoutParams();
        layoutParams.height = startPageFragment.binding.searchViewLayout.getChildAt(0).getHeight();
        startPageFragment.binding.searchViewLayout.getChildAt(1).setLayoutParams(layoutParams);
        startPageFragment.layoutAdjusted = true;
}
}
