/*
 * Waits 100 ms, asks for focus on the delete-complete target, then refreshes the view.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import android.view.View
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import util.ViewUtils

internal suspend fun requestDeleteCompleteFocusAndRefresh(
    view: View,
    deleteCompleteFocusRequester: FocusRequester
) {
    // failures are ignored
    runCatching {
        delay(100)
        deleteCompleteFocusRequester.requestFocus()
    }
    // This sits outside runCatching, so the refresh still runs when requestFocus throws.
    ViewUtils.refresh(view)
}
