package com.ralmelix.gds.compose.component.popover

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.DpOffset

/**
 * The GDS popover shown while [visibility] is visible, with a styled title, placed at [position]
 * of its anchor and moved by [offset]; its close action calls [onClickDismiss] (the item page's
 * detail tooltip).
 */
@Composable
fun GDSPopover(
    visibility: PopoverVisibilityState,
    type: PopoverType,
    title: AnnotatedString,
    onClickDismiss: () -> Unit,
    position: PopoverPosition,
    offset: DpOffset,
    content: @Composable () -> Unit,
) {
    GDSPopover(
        popoverState = visibility,
        type = type,
        sequence = title,
        onDismissRequest = onClickDismiss,
        position = position,
        offset = offset,
        content = content,
    )
}
