package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.runtime.State
import com.ebay.kr.mage.arch.event.FetchStatus
import app.arch.event.ErrorEvent

internal suspend fun syncRefreshing(
    screen: SearchImageResultScreen,
    uploadEvent: State<ErrorEvent>,
) {
    // Only LOADING shows the refresh indicator; every other status, including errors, clears it.
    if (uploadEvent.value.status == FetchStatus.LOADING) {
        screen.setRefreshing(true)
    } else {
        screen.setRefreshing(false)
    }
}
