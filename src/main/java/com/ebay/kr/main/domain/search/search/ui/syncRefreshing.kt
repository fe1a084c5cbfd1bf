/*
 * Mirrors the upload event's loading status onto the screen's refresh indicator, and wraps that
 * sync as a coroutine body started with a scope and a continuation.
 */
package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.ebay.kr.mage.arch.event.FetchStatus
import app.arch.event.ErrorEvent

internal suspend fun syncRefreshing(
    screen: SearchImageResultScreen,
    uploadEvent: State<ErrorEvent>,
) {
    // Every status other than LOADING turns the indicator off.
    if (uploadEvent.value.status == FetchStatus.LOADING) {
        screen.setRefreshing(true)
    } else {
        screen.setRefreshing(false)
    }
}

/**
 * The sheet's upload-state effect (keyed on the state and the screen): shows the screen's refresh
 * indicator while the upload loads ([syncRefreshing]).
 */
class `SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$4$1`(
    private val screen: SearchImageResultScreen,
    private val uploadEvent: State<ErrorEvent>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Reads the state's value when it runs, so each start sees the current status.
     */
    private val block: suspend CoroutineScope.() -> Unit = { syncRefreshing(screen, uploadEvent) }

    /**
     * Runs the block with the scope as its receiver; the result is either the block's result or a
     * suspension marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
