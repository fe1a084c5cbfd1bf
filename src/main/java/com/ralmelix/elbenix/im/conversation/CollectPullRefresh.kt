/*
 * Turns changes in the refreshing and triggered flags into a start stamp and a delayed stop. When
 * a triggered refresh starts, it records the time. When that refresh ends, it waits out the rest
 * of minRefreshDurationMs, clears the stamp and the trigger, and animates the offset to 0. A stamp
 * of 0 means none is set.
 */
package com.ralmelix.elbenix.im.conversation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay

/**
 * Observes refresh trigger/finish and guarantees minimum loading time before stopping.
 *
 * Holds the spinner at least [minRefreshDurationMs] after start.
 */
internal suspend fun collectPullRefresh(
    currentIsRefreshing: State<Boolean>,
    triggered: MutableState<Boolean>,
    minRefreshDurationMs: Long,
    pullOffset: Animatable<Float, AnimationVector1D>,
    triggeredAtMs: MutableLongState,
) {
    snapshotFlow {
        (currentIsRefreshing.value to triggered.value)
    }.collect { (isRefreshing, isTriggered) ->
        // 1) started
        if (isTriggered && isRefreshing && triggeredAtMs.longValue == 0L) {
            // The zero check means that only the first emission of a refresh records its start
            // time.
            triggeredAtMs.longValue = System.currentTimeMillis()
            return@collect
        }

        // 2) finished -> ensure minimum spinner time
        if (isTriggered && !isRefreshing) {
            val elapsed = System.currentTimeMillis() - triggeredAtMs.longValue
            // For example, with a 1000 ms minimum and a refresh that ends 300 ms after the stamp,
            // the wait is 700. An unset stamp, or a refresh longer than the minimum, gives a wait
            // of 0 or less, so there is no delay.
            val wait = if (triggeredAtMs.longValue == 0L) 0L else (minRefreshDurationMs - elapsed)

            if (wait > 0) delay(wait)

            // Resetting the stamp lets the next triggered refresh record its own start in the
            // first branch.
            triggeredAtMs.longValue = 0L
            triggered.value = false

            pullOffset.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 200,
                    easing = emphasizedEasing
                )
            )
        }
    }
}
