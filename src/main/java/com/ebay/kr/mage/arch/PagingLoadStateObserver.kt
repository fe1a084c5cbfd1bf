/*
 * Load-state listener that waits for a refresh to start. At the first refresh that then finishes
 * or fails, it scrolls the fragment to the top once and unregisters itself. The shared loadedFlag
 * keeps an idle state seen before any loading from triggering the scroll.
 */
package com.ebay.kr.mage.arch

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlin.jvm.internal.Ref.BooleanRef

class PagingLoadStateObserver(
    private val loadedFlag: BooleanRef,
    private val fragment: MagePagingFragmentHilt<*>,
    private val refreshing: Boolean,
) : (CombinedLoadStates) -> Unit {

    override fun invoke(states: CombinedLoadStates) {
        when (states.refresh) {

            is LoadState.Loading -> {
                loadedFlag.element = true
            }

            is LoadState.NotLoading, is LoadState.Error -> {
                if (loadedFlag.element) {
                    fragment.scrollToTop(refreshing)
                    fragment.pagingViewModel.removeLoadStateListener(this)
                }
            }
        }
    }
}
