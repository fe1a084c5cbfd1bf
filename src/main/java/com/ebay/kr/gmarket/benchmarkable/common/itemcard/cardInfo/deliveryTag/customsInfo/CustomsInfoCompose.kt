/*
 * Shows a customs label followed by a small info icon in one row, and a titled popover below it
 * that the row toggles. A single remembered visibility state links the row's click handler, which
 * flips it, and the popover's dismiss callback, which clears it. The label, popover title and
 * popover content all come from the passed CustomsInfoItem.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.customsInfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.mage.ui.common.joinToAnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverPosition
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import com.ralmelix.gds.compose.component.popover.PopoverType
import theme.AppTheme

@Composable
fun CustomsInfoCompose(
    modifier: Modifier = Modifier,
    customsInfoListItem: CustomsInfoItem,
    onClick: (() -> Unit)? = null,
) {
    // Remembered so the open or closed flag survives recomposition. It starts hidden.
    val state = remember {
        PopoverVisibilityState(false)
    }
    Row(
        modifier = modifier.clickable {
            // The caller's callback runs before the toggle on every tap, so a second tap closes an
            // open popover.
            onClick?.invoke()
            state.isVisible = !state.isVisible
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null label only the icon is drawn, and the row stays clickable.
        customsInfoListItem.label?.let {
            Text(it.toAnnotatedString(applyStyle = true))
        }
        Icon(
            painter = painterResource(id = AppResources.DrawableResources.infoIcon),
            contentDescription = "",
            modifier = Modifier.size(12.dp).padding(1.dp),
            tint = AppTheme.iconColor,
        )
    }

    // This is emitted after the Row in the same scope, and its visibility follows the shared
    // state. Dismissal sets the flag to false instead of toggling it, so it can't reopen the
    // popover.
    GDSPopover(
        state = state,
        type = PopoverType.WithTitle,
        arrowOffset = DpOffset(0.dp, 4.dp),
        title = customsInfoListItem.popoverTitle.joinToAnnotatedString(),
        position = PopoverPosition.Bottom,
        onDismissRequest = {
            state.isVisible = false
        },
        content = {
            Text(customsInfoListItem.popoverContent.joinToAnnotatedString(applyStyle = true))
        }
    )
}
