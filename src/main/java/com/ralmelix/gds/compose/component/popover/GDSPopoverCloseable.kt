package com.ralmelix.gds.compose.component.popover

import androidx.compose.runtime.Composable

/**
 * GDSPopover as the item page's delivery info calls it: [popoverState] shows it, [title] heads a
 * titled popover, [onDismiss] runs when it is dismissed. A titled popover that is not
 * [isCloseable] is drawn as the default popover, without the title row and its close button.
 */
@Composable
fun GDSPopover(
    popoverState: PopoverVisibilityState,
    popoverType: PopoverType,
    title: String,
    onDismiss: () -> Unit,
    isCloseable: Boolean,
    content: @Composable () -> Unit,
) {
    GDSPopover(
        popoverState = popoverState,
        type = if (isCloseable) popoverType else PopoverType.Default,
        sequence = title,
        onDismissRequest = onDismiss,
        content = content,
    )
}

/**
 * A popover shown by [popoverState], of [type] under [title]; [onDismissRequest] runs when it is
 * dismissed or closed.
 */
@Composable
fun PopoverWithTitle(
    popoverState: PopoverVisibilityState,
    type: PopoverType,
    title: String,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    GDSPopover(
        popoverState = popoverState,
        type = type,
        sequence = title,
        onDismissRequest = onDismissRequest,
        content = content,
    )
}
