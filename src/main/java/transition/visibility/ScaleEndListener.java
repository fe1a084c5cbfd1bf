/*
 * Restores the view's scaleX and scaleY when the animator ends or is cancelled; ScaleTransition
 * passes the scales it read before animating, so the view returns to them.
 */
package transition.visibility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleEndListener extends AnimatorListenerAdapter {
    public final float scaleX;
    public final float scaleY;
    public final View view;

    public ScaleEndListener(View view, float f, float f2) {
        this.view = view;
        this.scaleX = f;
        this.scaleY = f2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setScaleX(this.scaleX);
        this.view.setScaleY(this.scaleY);
    }
}
