package com.ralmelix.elbenix.im.conversation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * DoubleCircleIndicator's effect (keyed on refreshing): runs animateDoubleCircleIndicator, which
 * fills the two circles in turn while refreshing and snaps back when it stops.
 */
public final class DoubleCircleRefreshIndicatorKt$DoubleCircleIndicator$1$1 implements Function2<Object, Object, Object> {
    public final boolean refreshing;
    public final Object animationProgress;
    public final MutableState firstCircleFlag;
    public final MutableState secondCircleFlag;

    /** The last argument is the continuation slot of the compiled lambda; an effect passes null. */
    public DoubleCircleRefreshIndicatorKt$DoubleCircleIndicator$1$1(boolean refreshing, Object animationProgress,
            MutableState firstCircleFlag, MutableState secondCircleFlag, Continuation completion) {
        this.refreshing = refreshing;
        this.animationProgress = animationProgress;
        this.firstCircleFlag = firstCircleFlag;
        this.secondCircleFlag = secondCircleFlag;
    }

    /** Runs as the effect's suspending block: (scope, continuation). */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return DoubleCircleIndicatorAnimationKt.animateDoubleCircleIndicator(refreshing, (Animatable) animationProgress,
                firstCircleFlag, secondCircleFlag, (Continuation) continuation);
    }
}
