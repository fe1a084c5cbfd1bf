package com.ralmelix.elbenix.im.conversation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * ## 15초 후 트리거 자동 해제
 * - **해제 조건**: **15초** 후에도 아직 트리거 상태가 남아 있으면.
 * - 동작: 트리거 해제 → 오프셋 0으로 애니메이션 초기화.
 */
internal suspend fun resetPullTriggerAfterDelay(
    pullOffset: Animatable<Float, AnimationVector1D>,
    triggered: MutableState<Boolean>
) {
    if (!triggered.value) return
    // A trigger still set after 15 seconds is reset. The second check skips this if refresh
    // already cleared it.
    delay(15000)
    if (triggered.value) {
        triggered.value = false
        pullOffset.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 300
            )
        )
    }
}
