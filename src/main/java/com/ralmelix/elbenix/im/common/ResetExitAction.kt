package com.ralmelix.elbenix.im.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

// 대기 중인 종료 동작을 취소하고 알파를 즉시 복원한다.
private suspend fun resetExitAction(
    exitAction: MutableState<(() -> Unit)?>,
    contentAlpha: Animatable<Float, AnimationVector1D>,
) {
    // Does nothing unless an exit is pending. snapTo also cancels a running fade-out before its
    // action runs.
    if (exitAction.value != null) {
        exitAction.value = null
        contentAlpha.snapTo(1f)
    }
}
