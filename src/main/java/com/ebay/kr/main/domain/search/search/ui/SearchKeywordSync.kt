package com.ebay.kr.main.domain.search.search.ui

import com.ebay.kr.mage.common.extension.updateValue
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchFragment.syncKeyword(
    keyword: String
) {
    // Waits 100 ms before posting the keyword to the keyword LiveData.
    delay(100L)
    inputKeyword.value = keyword
    viewModel.keywordLiveData.updateValue(keyword)
}

/**
 * The coroutine SearchTextWatcher launches on each edit of the search input (compiled lambda name;
 * null completion): posts the typed [keyword] after the short wait of [syncKeyword].
 */
class `SearchFragment$textWatcher$1$afterTextChanged$1$1`(
    private val fragment: SearchFragment,
    private val keyword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { fragment.syncKeyword(keyword) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
