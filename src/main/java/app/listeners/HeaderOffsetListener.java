/*
 * Moves the top bar up as an animator runs: each frame's integer value becomes a negative top
 * margin, so a value of 40 puts the bar 40 pixels above its normal spot, and layout is requested
 * again. The animator must produce Integer values for the cast to succeed.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import browser.vego.me.activities.MainWebviewActivity;

public class HeaderOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainWebviewActivity activity;

    public HeaderOffsetListener(MainWebviewActivity activity, int headerHeight) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Integer val = (Integer) animation.getAnimatedValue();
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) activity.binding.topBar.rootLayout.getLayoutParams();
        layoutParams.topMargin = -1 * val;
        activity.binding.topBar.rootLayout.requestLayout();
    }
}
