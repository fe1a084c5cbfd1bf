package com.ralmelix.gds.compose.component.popover

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpOffset

/**
 * The GDS popover with a styled title, placed at [position] of its anchor and moved by
 * [arrowOffset] (the item cards' customs information popover).
 */
@Composable
fun GDSPopover(
    state: PopoverVisibilityState,
    type: PopoverType,
    arrowOffset: DpOffset,
    title: AnnotatedString,
    position: PopoverPosition,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    GDSPopover(
        popoverState = state,
        type = type,
        sequence = title,
        onDismissRequest = onDismissRequest,
        position = position,
        offset = arrowOffset,
        content = content,
    )
}
