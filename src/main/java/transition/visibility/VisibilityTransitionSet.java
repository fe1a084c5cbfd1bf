/*
 * Combines several animators for one view into a single AnimatorSet when the view appears or
 * disappears. Both callbacks go to createAnimatorSet, which collects animators from the fade, then
 * the scale, then each extra entry in transitions. It fills in the duration and interpolator from
 * the theme only when they are unset. It then hands the set and the list to
 * ClickTracker.playTogether.
 */
package transition.visibility;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.google.android.material.motion.MotionUtils;

import com.google.android.material.animation.AnimationUtils;

import app.shared.ClickTracker;

import transition.BaseVisibilityTransition;
import transition.ViewValues;

import java.util.ArrayList;

public final class VisibilityTransitionSet extends BaseVisibilityTransition {
    /**
     * Extra animator sources used after fade and scale, in list order; each element must be a
     * VisibilityAnimator or the loop's cast throws.
     */
    public final ArrayList transitions = new ArrayList();
    public final FadeTransition fadeTransition;
    public final ScaleTransition scaleTransition;

    public VisibilityTransitionSet(FadeTransition fadeTransition, ScaleTransition scaleTransition) {
        this.fadeTransition = fadeTransition;
        this.scaleTransition = scaleTransition;
    }

    /**
     * When z is true createOut is called, and when false createIn; a null source or a null
     * animator adds nothing.
     */
    public static void addAnimators(ArrayList arrayList, VisibilityAnimator visibilityAnimator, ViewGroup viewGroup, View view, boolean z) {
        Animator animatorCreateIn;
        if (visibilityAnimator != null) {
            if (z) {
                animatorCreateIn = visibilityAnimator.createOut(view);
            } else {
                animatorCreateIn = visibilityAnimator.createIn(view);
            }
            if (animatorCreateIn != null) {
                arrayList.add(animatorCreateIn);
            }
        }
    }

    @Override
    public final Animator onAppear(ViewGroup viewGroup, View view, ViewValues endValues) {
        // Appearing passes true, so each source's createOut is used on appear and its createIn on
        // disappear.
        return createAnimatorSet(viewGroup, view, true);
    }

    @Override
    public final Animator onDisappear(ViewGroup viewGroup, View view, ViewValues startValues, ViewValues endValues) {
        return createAnimatorSet(viewGroup, view, false);
    }

    public final AnimatorSet createAnimatorSet(ViewGroup viewGroup, View view, boolean z) {
        int i;
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        addAnimators(arrayList, this.fadeTransition, viewGroup, view, z);
        addAnimators(arrayList, this.scaleTransition, viewGroup, view, z);
        for (VisibilityAnimator visibilityAnimator : (ArrayList<VisibilityAnimator>) this.transitions) {
            addAnimators(arrayList, visibilityAnimator, viewGroup, view, z);
        }
        Context context = viewGroup.getContext();
        if (z) {
            i = 2130969589;
        } else {
            i = 2130969592;
        }
        // makes sure TransitionConstants is initialized
        int noValue = TransitionConstants.NO_VALUE;
        // -1 marks an unset duration, and it is replaced only if the theme attribute resolves to
        // something other than -1, so a duration already set, such as 300, is left alone.
        if (i != 0 && duration == -1L) {
            int themeDuration = MotionUtils.resolveThemeDuration(context, i, -1);
            if (themeDuration != -1) {
                duration = themeDuration;
            }
        }
        int i3 = 2130969598;
        if (!z) {
            i3 = 2130969597;
        }
        android.animation.TimeInterpolator linearInterpolator = AnimationUtils.LINEAR_INTERPOLATOR;
        // A null interpolator is filled from the theme, falling back to the linear interpolator
        // when the attribute does not resolve.
        if (i3 != 0 && interpolator == null) {
            interpolator = MotionUtils.resolveThemeInterpolator(context, i3, linearInterpolator);
        }
        ClickTracker.playTogether(animatorSet, arrayList);
        return animatorSet;
    }

    @Override
    public final boolean isSeekingSupported() {
        return true;
    }
}
