package com.ralmelix.elbenix.im.conversation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * ## animateDoubleCircleIndicator (애니메이션 동작 설명)
 * - **첫 번째 단계**(`stepIsFirst = true`)에서 진행률이 0 → 1로 채워지고, 이어서 **두 번째 단계**(`stepIsFirst = false`)에서 다시 0 → 1로 채워지는 것이 한 사이클입니다. 이를 반복합니다.
 * - **타이밍**: `snapTo` + `animateTo` + `tween(durationMillis = 800, easing = emphasizedEasing)`으로 동일한 리듬의 두 원으로 표시.
 * - **1차 사이클**: `isFirstCycle`이 `true`인 상태로 시작하며, 두 번째 단계의 채우기가 끝나면 `false`가 됩니다.
 *
 * `animating`이 `false`면 snap으로 리셋 후 종료.
 * 이 패턴이 while 로 반복되어 그대로 보입니다.
 */
internal suspend fun animateDoubleCircleIndicator(
    animating: Boolean,
    animProgress: Animatable<Float, AnimationVector1D>,
    stepIsFirst: MutableState<Boolean>,
    isFirstCycle: MutableState<Boolean>
) {
    // One fill takes 800 ms, so a full first-step plus second-step cycle takes 1600 ms.
    val timerMillis = 800
    if (animating) {
        // === 1차 사이클: 첫 번째 단계 채우기 → 두 번째 단계 채우기 ===
        isFirstCycle.value = true
        stepIsFirst.value = true
        animProgress.snapTo(0f)
        animProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = timerMillis,
                easing = emphasizedEasing
            ) // 첫 번째 단계 채움
        )
        // Reset to 0 here so the loop's first animateTo fills the second step from empty.
        stepIsFirst.value = false
        animProgress.snapTo(0f)
        // 두 단계를 번갈아 반복
        while (true) {
            // This loop never ends by itself; it exits only when the calling coroutine is
            // cancelled.
            animProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = timerMillis,
                    easing = emphasizedEasing
                ) // 두 번째 단계 채움
            )
            // Cleared only after the first second-step fill, so the first cycle covers exactly two
            // fills.
            isFirstCycle.value = false
            stepIsFirst.value = true
            animProgress.snapTo(0f)
            animProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = timerMillis,
                    easing = emphasizedEasing
                ) // 첫 번째 단계 채움
            )
            stepIsFirst.value = false
            animProgress.snapTo(0f)
        }
    } else {
        // Restores the starting state so the next start begins again with the first step.
        animProgress.snapTo(0f)
        stepIsFirst.value = true
        isFirstCycle.value = true
    }
}
