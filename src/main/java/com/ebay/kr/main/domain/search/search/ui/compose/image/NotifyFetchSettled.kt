package com.ebay.kr.main.domain.search.search.ui.compose.image

import app.arch.event.ErrorEvent
import com.ebay.kr.mage.arch.event.FetchStatus

/**
 * [FetchStatus]가 SUCCESS 또는 FAILED이면 [onFetchSettled]를 호출한다.
 */
internal suspend fun notifyFetchSettled(fetchEvent: ErrorEvent, onFetchSettled: () -> Unit) {
    when (fetchEvent.status) {
        // Every other status is ignored, so the callback runs only on success or failure.
        FetchStatus.SUCCESS, FetchStatus.FAILED -> onFetchSettled()
        else -> {}
    }
}
