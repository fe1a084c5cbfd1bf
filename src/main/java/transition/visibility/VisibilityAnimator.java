/*
 * Creates animators for one view; VisibilityTransitionSet skips any null result.
 */
package transition.visibility;

import android.animation.Animator;
import android.view.View;

public interface VisibilityAnimator {
    Animator createIn(View view);

    Animator createOut(View view);
}
