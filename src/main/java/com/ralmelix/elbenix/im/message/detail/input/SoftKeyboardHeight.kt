/*
 * Keeps the soft keyboard height in pixels, both in Compose state and in SharedPreferences, after
 * a short wait.
 */
package com.ralmelix.elbenix.im.message.detail.input

import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun updateSoftKeyboardHeight(
    observedPx: Int,
    prefs: SharedPreferences,
    keyboardPx: MutableIntState,
) {
    // Zero or negative heights are ignored, so nothing is stored.
    if (observedPx <= 0) return
    // An unchanged height skips both the wait and the write.
    if (observedPx == keyboardPx.intValue) return
    // If the coroutine is cancelled during this wait, nothing is stored.
    delay(150)
    keyboardPx.intValue = observedPx
    // The key matches the preference this height is saved under, and apply() writes it
    // asynchronously.
    prefs.edit().putInt("soft_keyboard_height_px", observedPx).apply()
}

/**
 * rememberSoftKeyboardHeight's effect keyed by the observed height (compiled lambda name; null
 * completion): stores a new keyboard height after a short wait.
 */
class `SoftKeyboardHeightKt$rememberSoftKeyboardHeight$2$1`(
    private val observedPx: Int,
    private val prefs: SharedPreferences,
    private val keyboardPx: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { updateSoftKeyboardHeight(observedPx, prefs, keyboardPx) }

    /**
     * Runs block with scope as receiver, returning COROUTINE_SUSPENDED while it waits.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
