package com.ralmelix.elbenix.im.conversation;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;

/**
 * The end of a row's swipe (SwipeDragHandler): a row dragged open past half of the delete button's
 * width snaps fully open (offset -distance); anything less snaps back closed (offset 0).
 */
public final class SwipeSnapAction implements kotlin.jvm.functions.Function0 {
    public final MutableFloatState offsetState;
    public final float distance;

    public SwipeSnapAction(MutableFloatState offsetState, float distance) {
        this.offsetState = offsetState;
        this.distance = distance;
    }

    @Override
    public final Object invoke() {
        float offset = this.offsetState.getFloatValue();
        this.offsetState.setFloatValue(offset < -this.distance / 2.0F ? -this.distance : 0.0F);
        return Unit.INSTANCE;
    }
}
