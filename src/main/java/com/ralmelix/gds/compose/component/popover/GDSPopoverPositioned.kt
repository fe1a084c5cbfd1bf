package com.ralmelix.gds.compose.component.popover

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset

/**
 * GDSPopover as the item page's benefit rows call it: [popoverState] shows it, [title] heads a
 * titled popover, the close button runs [onCloseButtonClick], and it opens at [popoverPosition]
 * moved by [popoverOffset].
 */
@Composable
fun GDSPopover(
    popoverState: PopoverVisibilityState,
    popoverType: PopoverType,
    title: String,
    onCloseButtonClick: () -> Unit,
    popoverPosition: PopoverPosition,
    popoverOffset: DpOffset,
    content: @Composable () -> Unit,
) {
    GDSPopover(
        popoverState = popoverState,
        type = popoverType,
        sequence = title,
        onDismissRequest = onCloseButtonClick,
        position = popoverPosition,
        offset = popoverOffset,
        content = content,
    )
}
