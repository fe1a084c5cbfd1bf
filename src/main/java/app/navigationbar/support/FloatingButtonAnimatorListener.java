/*
 * Chains a looping animation onto the end of a show animation for a floating alert view. When the
 * animator it listens to ends, it checks the bar's centerAlertShowAnimating flag. Only if the flag
 * is still set does it start an endless translationY bob on the view and store that animator in
 * the bar's centerAlertAnimator field. Animator calls onAnimationEnd after a cancel too, so the
 * flag decides whether the loop starts.
 */
package app.navigationbar.support;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;

public final class FloatingButtonAnimatorListener implements Animator.AnimatorListener {
    public final GMKTNavigationBar navigationBar;
    public final RelativeLayout view;
    public final float distance;

    public FloatingButtonAnimatorListener(GMKTNavigationBar gMKTNavigationBar, RelativeLayout relativeLayout, float f) {
        this.navigationBar = gMKTNavigationBar;
        this.view = relativeLayout;
        this.distance = f;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        GMKTNavigationBar gMKTNavigationBar = this.navigationBar;
        // Once shown, keep the alert bobbing up and down.
        if (gMKTNavigationBar.centerAlertShowAnimating) {
            // The peak offset is -6 times distance. A distance of 2 gives a range of 0 to -12 px,
            // which moves the view upward.
            float[] fArr = {0.0f, this.distance * -6.0f};
            ObjectAnimator duration = ObjectAnimator.ofFloat(this.view, FrameLayout.TRANSLATION_Y, fArr).setDuration(1250L);
            // Mode 2 is REVERSE and count -1 is INFINITE, so each 1250 ms leg goes up and then
            // back down, with no end.
            duration.setRepeatMode(2);
            duration.setRepeatCount(-1);
            duration.setInterpolator(new PathInterpolator(0.6f, 0.0f, 0.4f, 1.0f));
            duration.start();
            gMKTNavigationBar.centerAlertAnimator = duration;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
