/*
 * Requests focus only when the caller reports the element as focused, and swallows any exception
 * the request throws.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.ui.focus.FocusRequester

internal fun requestFocusIfFocused(
    isFocused: Boolean,
    focusRequester: FocusRequester
) {
    if (isFocused) {
        // failures are ignored
        runCatching {
            focusRequester.requestFocus()
        }
    }
}
