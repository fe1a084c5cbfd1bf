/*
 * Mirrors the paging refresh state onto the container screen and the given load-state holder until
 * the calling coroutine is cancelled. Leaving loading turns the indicator off and stores Error or
 * Success for the content source. Unlike the append collector, it does not hide the keyboard.
 */
package com.ebay.kr.mage.compose.arch.compose

import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen
import com.ebay.kr.mage.arch.viewmodel.LoadStateHolder
import com.ebay.kr.mage.arch.viewmodel.MageViewModelTag

internal suspend fun collectRefreshState(
    pagingItems: LazyPagingItems<*>,
    containerScreen: SearchImageResultScreen,
    viewModel: LoadStateHolder,
    contentSource: MageViewModelTag
) {
    var previous = false
    snapshotFlow { pagingItems.loadState.refresh }
        .collect {
            if (it == LoadState.Loading && !previous) {
                containerScreen.setRefreshing(true)
                previous = true
            } else if (it !== LoadState.Loading && previous) {
                containerScreen.setRefreshing(false)
                previous = false

                // For example, Loading then Error(e) stores LoadingState.Error(e, that state),
                // while Loading then NotLoading stores Success.
                if (it is LoadState.Error) {
                    viewModel.loadState(contentSource).value = LoadingState.Error(it.error, it)
                } else {
                    viewModel.loadState(contentSource).value = LoadingState.Success
                }
            }
        }
}
