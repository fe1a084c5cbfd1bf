/*
 * Sets a view's alpha on each animation frame from the animated value, which must be a Float (as
 * ValueAnimator.ofFloat gives) or the cast fails. Progress below NO_VALUE gives paddingVertical
 * and progress above endFraction gives paddingHorizontal. Anything in between goes to C_2.r, with
 * progress rescaled to the range from NO_VALUE to endFraction.
 */
package transition.visibility;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.camera2.internal.C_2;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float paddingHorizontal;
    public final float paddingVertical;
    public final float endFraction;
    public final View view;

    public FadeUpdateListener(View view, float f, float f2, float f3) {
        this.view = view;
        this.paddingVertical = f;
        this.paddingHorizontal = f2;
        this.endFraction = f3;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float paddingVertical;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float f2 = TransitionConstants.NO_VALUE;
        if (floatValue < f2) {
            paddingVertical = this.paddingVertical;
        } else {
            float f3 = this.endFraction;
            if (floatValue > f3) {
                paddingVertical = this.paddingHorizontal;
            } else {
                // With NO_VALUE at 0 and endFraction at 0.5, progress 0.25 is passed on as 0.5.
                paddingVertical = C_2.r(this.paddingHorizontal, this.paddingVertical, (floatValue - f2) / (f3 - f2), this.paddingVertical);
            }
        }
        this.view.setAlpha(paddingVertical);
    }
}
