/*
 * An image view that carries a linear rotation animator, 0 to 180 degrees over one second and
 * repeating without end. The animator is only set up here, and whoever holds rotateAnimator starts
 * and stops it.
 */
package browser.vego.me.wedgits;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class RefreshBtn extends AppCompatImageView {

    public ObjectAnimator rotateAnimator;

    public RefreshBtn(Context context, AttributeSet attrs) {
        super(context, attrs);


        // Each cycle restarts at 0 degrees, because the repeat mode is left at its default of
        // restart.
        rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("rotation", 0f, 180f));
        rotateAnimator.setDuration(1000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }
}
