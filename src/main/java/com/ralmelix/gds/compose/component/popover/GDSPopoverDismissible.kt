package com.ralmelix.gds.compose.component.popover

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset

/**
 * GDSPopover as the search grouping row's ad tag calls it: [state] shows it, [onDismissRequest] runs
 * when it is dismissed, and it opens at [contentPosition] moved by [contentOffset].
 */
@Composable
fun GDSPopover(
    state: PopoverVisibilityState,
    type: PopoverType,
    onDismissRequest: () -> Unit,
    contentPosition: PopoverPosition,
    contentOffset: DpOffset,
    content: @Composable () -> Unit,
) {
    GDSPopover(
        popoverState = state,
        type = type,
        onDismissRequest = onDismissRequest,
        position = contentPosition,
        offset = contentOffset,
        content = content,
    )
}

/**
 * GDSPopover as the search grouping row's info tag calls it: [popoverState] shows it, and
 * [onItemClicked] runs when it is dismissed (a tap outside it or on its close button), at the
 * default position below its anchor.
 */
@Composable
fun GDSPopover(
    popoverState: PopoverVisibilityState,
    type: PopoverType,
    onItemClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    GDSPopover(
        popoverState = popoverState,
        type = type,
        onDismissRequest = onItemClicked,
        content = content,
    )
}
