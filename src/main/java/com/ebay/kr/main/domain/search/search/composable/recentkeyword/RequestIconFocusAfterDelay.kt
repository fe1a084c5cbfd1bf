/*
 * Suspends 100 ms, then requests focus on the icon; exceptions from either step are dropped.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun requestIconFocusAfterDelay(iconFocusRequester: FocusRequester) {
    // failures are ignored
    runCatching {
        delay(100)
        iconFocusRequester.requestFocus()
    }
}
