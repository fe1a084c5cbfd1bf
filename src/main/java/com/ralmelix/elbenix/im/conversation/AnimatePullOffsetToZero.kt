package com.ralmelix.elbenix.im.conversation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** onPreFling: 오프셋을 0으로 부드럽게 복귀. */
internal suspend fun animatePullOffsetToZero(
    pullOffset: Animatable<Float, AnimationVector1D>
) {
    // Uses the same 200 ms and easing as the return after a finished refresh.
    pullOffset.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 200,
            easing = emphasizedEasing
        )
    )
}
