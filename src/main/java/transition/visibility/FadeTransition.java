/*
 * Builds float animators running from 0 to 1. A FadeUpdateListener maps their progress to alpha,
 * and a FadeEndListener pins the final alpha.
 */
package transition.visibility;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

public final class FadeTransition implements VisibilityAnimator {
    public float startAlpha;

    @Override
    public final Animator createIn(View view) {
        float f;
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        // A fully transparent view targets 1, and any other view targets its current alpha, so 0.4
        // stays 0.4; createOut applies the same rule.
        if (view.getAlpha() == 0.0f) {
            f = 1.0f;
        } else {
            f = view.getAlpha();
        }
        valueAnimatorOfFloat.addUpdateListener(new FadeUpdateListener(view, f, 0.0f, 1.0f));
        valueAnimatorOfFloat.addListener(new FadeEndListener(view, f));
        return valueAnimatorOfFloat;
    }

    @Override
    public final Animator createOut(View view) {
        float alpha = view.getAlpha();
        float f = 1.0f;
        if (alpha != 0.0f) {
            f = view.getAlpha();
        }
        // startAlpha becomes the listener's endFraction; at its default of 0, any progress above 0
        // yields alpha f.
        float f2 = this.startAlpha;
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.addUpdateListener(new FadeUpdateListener(view, 0.0f, f, f2));
        valueAnimatorOfFloat.addListener(new FadeEndListener(view, f));
        return valueAnimatorOfFloat;
    }
}
