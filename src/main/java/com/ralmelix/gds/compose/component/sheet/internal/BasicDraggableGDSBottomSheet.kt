/*
 * Lays out a draggable sheet as a full-width column with a title header followed by the caller's
 * content. The column's height limits come from the screen height and the top system-bar inset,
 * both read from composition locals. A title click is forwarded to the optional link callback.
 */
package com.ralmelix.gds.compose.component.sheet.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import sheettype.SheetType

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BasicDraggableGDSBottomSheet(
    sheetType: SheetType.AnchoredSheetType.DraggableSheetType,
    onTitleLinkClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Screen height in dp taken from the configuration; for an 800dp screen the minimum height
    // works out to 400dp.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp
    // Top system-bar inset converted from pixels to dp, for example 72px at density 3 is 24dp,
    // which makes the maximum height 800 - 24 = 776dp.
    val statusBarHeight = with(LocalDensity.current) {
        WindowInsets.systemBars.getTop(LocalDensity.current).toDp()
    }

    // Sheet grows from half the screen up to just below the system bars
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .heightIn(min = maxHeight * 0.5f, max = maxHeight - statusBarHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null onTitleLinkClick still gives the header a non-null click lambda, which then does
        // nothing.
        BasicBottomSheetTitleHeader(
            title = sheetType.title,
            onTitleClick = { onTitleLinkClick?.invoke() },
        )
        // Content sits directly under the header, and the Top arrangement packs both against the
        // top when the column is taller than they are.
        content()
    }
}
