package com.ralmelix.elbenix.im.conversation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** onPreFling: 리프레시 높이(threshold)까지 동일한 리듬으로 애니메이션. */
internal suspend fun animatePullOffsetToThreshold(
    pullOffset: Animatable<Float, AnimationVector1D>,
    refreshThresholdPx: Float
) {
    // Settles the offset at the threshold. This uses the same 200 ms tween as the other offset
    // animations.
    pullOffset.animateTo(
        targetValue = refreshThresholdPx,
        animationSpec = tween(
            durationMillis = 200,
            easing = emphasizedEasing
        )
    )
}
