package com.ralmelix.elbenix.im.conversation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** `nestedScrollConnection`의 onPostScroll: 목표 오프셋으로 스냅. */
internal suspend fun snapPullOffsetAfterPostScroll(
    pullOffset: Animatable<Float, AnimationVector1D>,
    target: Float
) {
    // snapTo stops any running offset animation and jumps without easing.
    pullOffset.snapTo(target)
}
