/*
 * Produces scale animators relative to the view's current scale, and each one returns both axes to
 * their starting values when it ends.
 */
package transition.visibility;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class ScaleTransition implements VisibilityAnimator {
    public boolean enabled;

    /**
     * f and f2 multiply the current scale on each axis: a scaleX of 2 with createOut's 0.8 and 1.0
     * animates from 1.6 to 2.0.
     */
    public static ObjectAnimator scaleAnimator(View view, float f, float f2) {
        float scaleX = view.getScaleX();
        float scaleY = view.getScaleY();
        ObjectAnimator objectAnimatorOfPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, f * scaleX, f2 * scaleX), PropertyValuesHolder.ofFloat(View.SCALE_Y, f * scaleY, f2 * scaleY));
        objectAnimatorOfPropertyValuesHolder.addListener(new ScaleEndListener(view, scaleX, scaleY));
        return objectAnimatorOfPropertyValuesHolder;
    }

    @Override
    public final Animator createIn(View view) {
        // enabled defaults to false, so createIn gives null until it is set, and
        // VisibilityTransitionSet skips a null animator.
        if (!this.enabled) {
            return null;
        }
        return scaleAnimator(view, 1.0f, 1.1f);
    }

    @Override
    public final Animator createOut(View view) {
        return scaleAnimator(view, 0.8f, 1.0f);
    }
}
