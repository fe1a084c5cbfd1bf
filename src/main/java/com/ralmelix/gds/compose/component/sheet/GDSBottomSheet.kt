package com.ralmelix.gds.compose.component.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.ralmelix.gds.compose.component.sheet.internal.BottomSheetHandle
import sheettype.SheetType

/**
 * The GDS bottom sheet: a modal sheet laid out by its type (fixed, draggable with a handle, or
 * nudging); onDismiss runs when it is dismissed, onTitleLinkClick when its title is tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GDSBottomSheet(
    sheetType: SheetType,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: () -> Unit,
    onTitleLinkClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = if (sheetType is SheetType.AnchoredSheetType.DraggableSheetType) {
            { BottomSheetHandle() }
        } else {
            null
        },
    ) {
        GDSBottomSheetLambda1(sheetType, sheetState, onDismiss, onTitleLinkClick, content)
    }
}
