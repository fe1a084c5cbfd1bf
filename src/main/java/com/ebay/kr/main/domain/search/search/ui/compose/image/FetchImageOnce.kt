package com.ebay.kr.main.domain.search.search.ui.compose.image

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * 이미지 가져오기 콜백 [onFetchImage]를 실행한다.
 */
internal suspend fun fetchImageOnce(onFetchImage: () -> Unit) {
    // Runs the callback directly; nothing here suspends.
    onFetchImage()
}

/**
 * The image preview's first effect (ImagePreViewScreen's LaunchedEffect, built by
 * SearchImageComposablesKt under this compiled name): runs the fetch callback once
 * ([fetchImageOnce]). The completion is always null where it is built.
 */
class `ImageScreenKt$ImagePreViewScreen$1$1`(
    private val onFetchImage: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { fetchImageOnce(onFetchImage) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
