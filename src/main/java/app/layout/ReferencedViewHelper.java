package app.layout;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A {@link ConstraintHelper} that references a set of views of its
 * {@link androidx.constraintlayout.widget.ConstraintLayout} parent and can copy its
 * visibility and elevation to them.
 */
public abstract class ReferencedViewHelper extends ConstraintHelper {

    /** Property to automatic copy visibility from this to the views which referenced. */
    public boolean propagateVisibility;

    /** Property to automatic copy elevation from this to the views which referenced. */
    public boolean propagateElevation;

    /**
     * Attributes are ignored, so no XML attribute configures this helper.
     */
    @Override
    public void init(AttributeSet attrs) {}
    @Override
    public void applyLayoutFeaturesInConstraintSet(ConstraintLayout container) {
        applyLayoutFeatures(container);
    }

    /**
     * Copies the visibility and elevation of this view to the referenced views
     * when it is attached to a {@link ConstraintLayout}.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With neither flag set there is nothing to copy, so the parent is not looked up.
        if (!propagateVisibility && !propagateElevation) {
            return;
        }

        ViewParent parent = getParent();
        // Referenced ids are resolved only through a ConstraintLayout parent, so under any other
        // parent nothing is copied.
        if (parent instanceof  ConstraintLayout) {
            ConstraintLayout layout = (ConstraintLayout) parent;
            int visibility = getVisibility();
            float elevation = getElevation();
            for (int i = 0; i < mCount; i++) {
                final int childId = mIds[i];
                View view = layout.getViewById(childId);
                // Ids with no matching view in the layout are skipped.
                if (null != view) {
                    if (propagateVisibility) {
                        view.setVisibility(visibility);
                    }
                    // copy the elevation to the referenced views as well
                    if (propagateElevation && elevation > 0.0f) {
                        view.setTranslationZ( view.getTranslationZ() + elevation );
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ViewParent parent = getParent();
        // Each visibility or elevation change re-runs applyLayoutFeatures on the parent, but only when that parent
        // is a ConstraintLayout.
        if (parent != null && parent instanceof ConstraintLayout) {
            ConstraintLayout constraintLayout = (ConstraintLayout) parent;
            applyLayoutFeatures(constraintLayout);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            ConstraintLayout constraintLayout = (ConstraintLayout) parent;
            applyLayoutFeatures(constraintLayout);
        }
    }

    protected ReferencedViewHelper() {
        super(null);
    }
}
