/*
 * Passes its type, both callbacks and content straight to GDSBottomSheet without supplying a sheet
 * state or any other argument.
 */
package com.ralmelix.gds.compose.component.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import sheettype.SheetType

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GDSBottomSheetLambda2(
    sheetType: SheetType,
    onDismiss: () -> Unit,
    onTitleLinkClick: () -> Unit,
    content: @Composable () -> Unit
) {
    GDSBottomSheet(
        sheetType = sheetType,
        onDismiss = onDismiss,
        onTitleLinkClick = onTitleLinkClick,
        content = content,
    )
}
