package com.ebay.kr.vip.presentation.group.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import plugin.ComponentAction
import plugin.Initializer
import vip.detail.group.OnItemClick

class GroupDetailViewModel :
    ViewModel(),
    Initializer {
    val isLoading = MutableLiveData(false)

    /**
     * Starts on page 0.
     */
    val currentPage = MutableLiveData(0)

    val navigateUpEvent = MutableLiveData<Int>()

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and it is
     * dropped when nobody collects.
     */
    private val _eventFlow = MutableSharedFlow<Unit>()
    val events = _eventFlow.asSharedFlow()

    /**
     * Repeats are filtered, so 1, 1, 2 is delivered as 1, 2.
     */
    fun buildMergedState(): LiveData<Int> = currentPage.distinctUntilChanged()

    /** The page of the item picked in the group's list ([navigateUpEvent]); the pager moves to it. */
    val relatedItems: LiveData<Int>
        get() = navigateUpEvent

    /**
     * [navigateUpEvent] as the page change listener reads it: a page picked in the list that the
     * pager has not settled on yet. The listener clears it once a page is selected (the fragment's
     * moveToPage ignores the null).
     */
    @JvmField
    val pendingSelection: MutableLiveData<Int> = navigateUpEvent

    /** Whether the group's item list sheet is open; [GroupDetailIntent.ToggleBottomSheet] flips it. */
    val groupInfo = MutableLiveData(false)

    fun dispatch(intent: GroupDetailIntent) {
        when (intent) {
            GroupDetailIntent.ToggleBottomSheet -> groupInfo.value = groupInfo.value != true
        }
    }

    override fun initialize(
        action: ComponentAction,
        context: Context,
    ) {
        // Only OnItemClick is handled. Any other action is ignored.
        when (action) {
            is OnItemClick -> {
                com.taobao.analysis.v3.b_2.h(navigateUpEvent, action.state.index)
                emitNavigateUpEvent()
            }
        }
    }

    private fun emitNavigateUpEvent() {
        // The emit runs in viewModelScope, so it may suspend without blocking the caller and is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _eventFlow.emit(Unit)
        }
    }
}
