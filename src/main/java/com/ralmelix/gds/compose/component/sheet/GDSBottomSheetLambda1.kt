/*
 * Dispatches on the sheet type and draws one of three internal sheet layouts inside the caller's
 * column. Each layout gets only the arguments it accepts: fixed sheets take the state, dismiss,
 * title-link and content; draggable sheets take the type, title link and content; nudging sheets
 * take the state and dismiss. Any other sheet type draws nothing and raises no error.
 */
package com.ralmelix.gds.compose.component.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.ralmelix.gds.compose.component.sheet.internal.BasicDraggableGDSBottomSheet
import com.ralmelix.gds.compose.component.sheet.internal.BasicFixGDSBottomSheet
import com.ralmelix.gds.compose.component.sheet.internal.NudgingGDSBottomSheet
import sheettype.SheetType

// Sheet body: picks the sheet layout that matches the sheet type.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.GDSBottomSheetLambda1(
    sheetType: SheetType,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onTitleLinkClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Draggable sheets ignore sheetState and onDismiss here, and nudging sheets draw
    // sheetType.content instead of the content parameter.
    when (sheetType) {
        is SheetType.AnchoredSheetType.FixedSheetType -> BasicFixGDSBottomSheet(
            sheetState = sheetState,
            sheetType = sheetType,
            onDismiss = onDismiss,
            onTitleLinkClick = onTitleLinkClick,
            content = content,
        )

        is SheetType.AnchoredSheetType.DraggableSheetType -> BasicDraggableGDSBottomSheet(
            sheetType = sheetType,
            onTitleLinkClick = onTitleLinkClick,
            content = content,
        )

        is SheetType.NudgingSheetType -> NudgingGDSBottomSheet(
            sheetState = sheetState,
            content = sheetType.content,
            onDismiss = onDismiss,
        )

        else -> {}
    }
}
