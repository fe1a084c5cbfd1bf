/*
 * Sets the view's alpha to the stored value when the animator ends, including after a cancel, so
 * the view settles at that alpha whatever the last frame was.
 */
package transition.visibility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeEndListener extends AnimatorListenerAdapter {
    public final float alpha;
    public final View view;

    public FadeEndListener(View view, float f) {
        this.view = view;
        this.alpha = f;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setAlpha(this.alpha);
    }
}
