package com.ralmelix.elbenix.im.conversation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * DoubleCirclePullToRefresh's reset effect (keyed on the trigger flag): runs
 * resetPullTriggerAfterDelay, which clears a trigger still set after 15 seconds.
 */
public final class DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$2$1 implements Function2<Object, Object, Object> {
    public final Object pullOffset;
    public final MutableState triggered;

    /** The last argument is the continuation slot of the compiled lambda; an effect passes null. */
    public DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$2$1(Object pullOffset, MutableState triggered, Continuation completion) {
        this.pullOffset = pullOffset;
        this.triggered = triggered;
    }

    /** Runs as the effect's suspending block: (scope, continuation). */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ResetPullTriggerAfterDelayKt.resetPullTriggerAfterDelay((Animatable) pullOffset, triggered, (Continuation) continuation);
    }
}
