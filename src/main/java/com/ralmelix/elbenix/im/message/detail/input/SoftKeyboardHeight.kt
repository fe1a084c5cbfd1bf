package com.ralmelix.elbenix.im.message.detail.input

import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal suspend fun updateSoftKeyboardHeight(
    observedPx: Int,
    prefs: SharedPreferences,
    keyboardPx: MutableIntState,
) {
    // Non-positive readings are ignored, keeping the last stored height.
    if (observedPx <= 0) return
    if (observedPx == keyboardPx.intValue) return
    // Cancellation during this wait skips both writes below.
    delay(150)
    keyboardPx.intValue = observedPx
    prefs.edit().putInt("soft_keyboard_height_px", observedPx).apply()
}
