package com.ebay.kr.vip.presentation.group.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map

/** What the group detail screens ask of their view model ([GroupDetailViewModel.dispatch]). */
sealed class GroupDetailIntent {
    /** Opens the group's item list sheet, or closes it when it is open. */
    object ToggleBottomSheet : GroupDetailIntent()
}

/** What the group detail view model tells its screens ([events]'s [flow]). */
sealed class GroupDetailEvent {
    /** The shown item changed (an item of the list was picked): the page follows it. */
    object RefreshPage : GroupDetailEvent()

    object None : GroupDetailEvent()
}

/**
 * The view model's events as [GroupDetailEvent]s: each signal it emits after an item of the list
 * was picked (the page to show is in navigateUpEvent) is a [GroupDetailEvent.RefreshPage].
 */
val SharedFlow<Unit>.flow: Flow<GroupDetailEvent>
    get() = map { GroupDetailEvent.RefreshPage }
