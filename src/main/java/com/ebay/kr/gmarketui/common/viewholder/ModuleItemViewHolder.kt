/*
 * Hands the receiver, cast to T without a type check, to a callback on the main dispatcher.
 */
package com.ebay.kr.gmarketui.common.viewholder

import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.withContext

// 메인 스레드에서 onComplete를 호출하고, 실패하면 null로 다시 호출한다
@Suppress("UNCHECKED_CAST")
suspend fun <T> Any?.uiContextWrapper(onComplete: (T?) -> Unit) {
    val e = runCatching {
        withContext(AppDispatchers.mainDispatcher) {
            onComplete(this@uiContextWrapper as T?)
        }
    }.exceptionOrNull()
    // An exception thrown inside onComplete also ends up here, so the callback can run twice, and
    // this null call is not caught.
    if (e != null) {
        withContext(AppDispatchers.mainDispatcher) {
            onComplete(null)
        }
    }
}
