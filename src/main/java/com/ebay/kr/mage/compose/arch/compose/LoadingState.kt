package com.ebay.kr.mage.compose.arch.compose

import androidx.paging.LoadState
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.mage.arch.viewmodel.LoadStateHolder
import com.ebay.kr.mage.arch.viewmodel.MageViewModelTag

/**
 * How a paged list's load ended, as the mage screens' paging collectors (collectRefreshState,
 * collectAppendState) record it: done, or failed with its cause (and paging's own error state when
 * the failure came from a refresh).
 */
sealed class LoadingState {
    object Success : LoadingState()

    data class Error(val throwable: Throwable, val loadState: LoadState.Error? = null) : LoadingState()
}

/**
 * Where a list's load outcome goes ([value]): the holder's own load and error states, which its
 * screen observes. A success reads as [FetchStatus.SUCCESS]; an error puts its cause in the error
 * state, then [FetchStatus.FAILED] in the load state.
 */
class LoadingStateTarget internal constructor(private val holder: LoadStateHolder) {
    var value: LoadingState? = null
        set(state) {
            field = state
            when (state) {
                LoadingState.Success -> holder.loadState.value = FetchStatus.SUCCESS
                is LoadingState.Error -> {
                    val cause = state.throwable
                    holder.errorState.value = cause as? Exception ?: Exception(cause)
                    holder.loadState.value = FetchStatus.FAILED
                }
                null -> Unit
            }
        }
}

/** The load outcome of the holder's list [tag] (the list a mage view model serves). */
fun LoadStateHolder.loadState(tag: MageViewModelTag): LoadingStateTarget = LoadingStateTarget(this)
