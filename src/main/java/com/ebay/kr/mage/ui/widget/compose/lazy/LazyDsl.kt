package com.ebay.kr.mage.ui.widget.compose.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * PersistentHeightLazyRow's LaunchedEffect (compiled lambda name; null completion), keyed on the
 * row's key (a new page of items): forgets the keys already measured and drops the kept height to
 * 0dp, so the row takes the tallest height of the new items (RelatedItemsLayout measures each key
 * once and only lets the height grow).
 */
class `LazyDslKt$PersistentHeightLazyRow$1$1`(
    private val measuredKeys: MutableSet<Any?>,
    private val maxHeight: MutableState<Dp>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        measuredKeys.clear()
        maxHeight.value = 0.dp
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
