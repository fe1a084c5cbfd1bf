package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import androidx.compose.foundation.lazy.LazyListScope

/**
 * A tracked lazy list's content (AtsSideEffectKt.TrackVisibleLazyColumn, kind 6, the only kind
 * its callers make): the caller's [itemContent] builds the list's entries from [items] in the
 * list's scope.
 */
class ItemContentLambda(
    private val itemContent: (LazyListScope, Any?) -> Unit,
    @JvmField val kind: Int,
    private val items: Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        itemContent(scope, items)
    }
}
