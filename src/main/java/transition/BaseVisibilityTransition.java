package transition;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

/**
 * A visibility transition whose subclasses build the animator of an appearing or a disappearing
 * view from the view's values ({@link ViewValues}). {@link #duration} (-1 for none) and
 * {@link #interpolator} (null for none) follow the transition's own and may be set by the subclass
 * while it builds the animator (from the theme); the animator then takes them.
 */
public abstract class BaseVisibilityTransition extends Visibility {
    public long duration = -1L;
    public TimeInterpolator interpolator;

    public abstract Animator onAppear(ViewGroup sceneRoot, View view, ViewValues endValues);

    public abstract Animator onDisappear(ViewGroup sceneRoot, View view, ViewValues startValues, ViewValues endValues);

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return apply(onAppear(sceneRoot, view, ViewValues.of(endValues)));
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return apply(onDisappear(sceneRoot, view, ViewValues.of(startValues), ViewValues.of(endValues)));
    }

    @Override
    public Transition setDuration(long duration) {
        this.duration = duration;
        return super.setDuration(duration);
    }

    @Override
    public Transition setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return super.setInterpolator(interpolator);
    }

    private Animator apply(Animator animator) {
        if (animator != null) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
        }
        return animator;
    }
}
