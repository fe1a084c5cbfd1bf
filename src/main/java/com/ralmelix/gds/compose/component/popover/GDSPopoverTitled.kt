package com.ralmelix.gds.compose.component.popover

import androidx.compose.runtime.Composable

/**
 * GDSPopover as the item page's additional-info rows call it: [state] shows it, [title] heads a
 * titled popover, [onDismiss] runs when it is dismissed.
 */
@Composable
fun GDSPopover(
    state: PopoverVisibilityState,
    type: PopoverType,
    title: String,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    GDSPopover(
        popoverState = state,
        type = type,
        sequence = title,
        onDismissRequest = onDismiss,
        content = content,
    )
}
