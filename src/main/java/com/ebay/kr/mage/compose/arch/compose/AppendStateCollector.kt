/*
 * Mirrors the paging append state onto the container screen until the calling coroutine is
 * cancelled. Entering loading turns the refresh indicator on. Leaving loading turns it off, hides
 * the keyboard and records any append error in the view model.
 */
package com.ebay.kr.mage.compose.arch.compose

import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen
import com.ebay.kr.mage.arch.viewmodel.MageViewModelTag

internal suspend fun collectAppendState(
    pagingItems: LazyPagingItems<*>,
    contentSource: MageViewModelTag,
    containerScreen: SearchImageResultScreen
) {
    // Records whether this collector turned the indicator on, so only transitions act; an initial
    // NotLoading does nothing.
    var previous = false
    snapshotFlow { pagingItems.loadState.append }
        .collect {
            if (it == LoadState.Loading && !previous) {
                containerScreen.setRefreshing(true)
                previous = true
            } else if (it !== LoadState.Loading && previous) {
                containerScreen.setRefreshing(false)
                previous = false

                containerScreen.hideKeyboard(contentSource)
                if (it is LoadState.Error) {
                    containerScreen.viewModel.loadState(contentSource).value =
                        LoadingState.Error(it.error)
                }
            }
        }
}
