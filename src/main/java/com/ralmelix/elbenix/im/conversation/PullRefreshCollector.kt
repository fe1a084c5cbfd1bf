/*
 * Collects (pulling, released) pairs from a pull gesture. On release it keeps the refresh showing
 * until the minimum time has passed since the stored start time. It then clears the refreshing
 * flag and animates the offset back to zero.
 */
package com.ralmelix.elbenix.im.conversation

import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PullRefreshCollector(
    val minRefreshTime: Long,
    val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    val refreshStartTimeState: androidx.compose.runtime.MutableLongState,
    val isRefreshingState: MutableState<Boolean>
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) = handlePullState(value)
    
    private suspend fun handlePullState(value: Pair<Boolean, Boolean>) {
        val (pulling, released) = value
        
        when {
            // Pulling takes precedence, so a pair with both flags true does nothing.
            pulling -> {
                // User still pulling: do nothing here (indicator gradually updates)
            }
            released -> {
                // User released: ensure minimum display time
                val elapsed = SystemClock.elapsedRealtime() - refreshStartTimeState.longValue
                // Example: a minRefreshTime of 800 with 300 elapsed waits 500 ms; once the time
                // has passed, no delay happens.
                val remaining = minRefreshTime - elapsed
                if (remaining > 0) {
                    delay(remaining)
                }
                // The flag clears before the 250 ms return animation, and that call suspends until
                // the animation finishes.
                isRefreshingState.value = false
                
                // Animate back to 0
                offsetAnimatable.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(
                        durationMillis = 250,
                        easing = emphasizedEasing
                    )
                )
            }
        }
    }
}
