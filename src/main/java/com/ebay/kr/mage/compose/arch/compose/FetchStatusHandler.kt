/*
 * Maps a fetch status held in Compose state onto the container screen. Loading shows the refresh
 * indicator, success hides it and announces new results, and failure hides it and raises the error
 * flag. Other statuses are ignored.
 */
package com.ebay.kr.mage.compose.arch.compose

import androidx.compose.runtime.State
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen
import app.arch.event.ErrorEvent

internal fun handleFetchStatus(
    containerScreen: SearchImageResultScreen,
    it: State<ErrorEvent>
) {
    when (it.value.status) {
        FetchStatus.LOADING -> containerScreen.setRefreshing(true)
        FetchStatus.SUCCESS -> {
            containerScreen.setRefreshing(false)
            containerScreen.onNewResults()
        }

        FetchStatus.FAILED -> {
            containerScreen.setRefreshing(false)
            containerScreen.isError.value = true
        }

        else -> Unit
    }
}
