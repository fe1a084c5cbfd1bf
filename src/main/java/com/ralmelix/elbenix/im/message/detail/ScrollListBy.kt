package com.ralmelix.elbenix.im.message.detail

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Jumps by delta pixels without animation; the sign sets the direction.
 */
internal suspend fun LazyListState.scrollListBy(delta: Float) {
    scrollBy(delta)
}
