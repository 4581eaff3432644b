/*
 * A WebView that shows or hides the main activity's toolbar. Scrolling back to the top, or a
 * vertical drag of more than 150 pixels downward, shows it. A drag of the same size upward hides
 * it by animating a header offset. The registered callback is cast to FavoritDialog to reach that
 * activity, so it must be one.
 */
package browser.vego.me.wedgits;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.webkit.WebView;

import browser.vego.me.activities.MainWebviewActivity;

import app.listeners.HeaderOffsetListener;

import ui.FavoritDialog;

import app.download.AppUtils;

public class CustomWebView extends WebView {

    public float startY, currentY;
    /**
     * Set to false for 500 ms after a qualifying drag, so a single gesture toggles the toolbar at
     * most once in that time.
     */
    public boolean swipeEnabled = true;
    public SwipeCallback swipeCallback;

    public interface SwipeCallback {
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // A top offset of zero means the page is scrolled fully to the top.
        if (t == 0 && swipeCallback != null) {
            ((FavoritDialog) swipeCallback).host.activity.animateToolbarShow();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The starting point is only recorded on ACTION_DOWN. Every later move is measured
                // from it until the next touch begins.
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = event.getY();

                final float diff = Math.abs(currentY - startY);
                // For example, a start at 100 and a move to 300 give a difference of 200, which
                // passes. A move to 200 gives 100 and is ignored.
                if (diff > 150) {
                    if (swipeEnabled) {
                        swipeEnabled = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                swipeEnabled = true;
                            }
                        }, 500);
                    } else break;

                    // A larger current Y means the finger moved down the screen.
                    final boolean isSwipeDown = currentY > startY;
                    if (isSwipeDown) {
                        if (swipeCallback != null) {
                            ((FavoritDialog) swipeCallback).host.activity.animateToolbarShow();
                        }
                    } else {
                        if (swipeCallback != null) {
                            MainWebviewActivity activity = ((FavoritDialog) swipeCallback).host.activity;
                            // The flag stops repeated upward drags from starting a second hide
                            // animation while the toolbar is already hidden.
                            if (!activity.toolbarHidden) {
                                activity.toolbarHidden = true;
                                TypedValue value = new TypedValue();
                                // Action bar height of the theme, 55 if it has none
                                int height = (int) AppUtils.dpToPx(
                                        activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
                                                ? TypedValue.complexToFloat(value.data) : 55, activity);
                                // The offset runs from 0 to the bar height over 500 ms, and
                                // HeaderOffsetListener gets each value.
                                ValueAnimator animator = ValueAnimator.ofInt(0, height);
                                animator.setDuration(500L);
                                animator.addUpdateListener(new HeaderOffsetListener(activity, height));
                                animator.start();
                            }
                        }
                    }
                }
                break;
        }
        // Every event is still passed to WebView, so the page scrolls normally and WebView's
        // result is returned.
        return super.onTouchEvent(event);
    }

    public void setSwipeCallback(SwipeCallback callback) {
        this.swipeCallback = callback;
    }
}
