/*
 * Draws a small tooltip icon after a 2 dp gap, plus a popover with the tag's tooltip text, both
 * tied to a PopoverVisibilityState that the caller passes in. The icon and the popover share this
 * one state. Tapping the icon flips its visibility, and an item click inside the popover sets it
 * to false.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.R
import app.listing.InfoTag
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import com.ralmelix.gds.compose.component.popover.PopoverType
import dimens.textUnitOf
import theme.AppTheme

@Composable
fun InfoTagWithPopup(
    infoTag: InfoTag,
    popoverState: PopoverVisibilityState
) {
    // With no tooltip the function returns before emitting anything, so even the leading gap is
    // left out and the tag gets no icon.
    val text = infoTag.tooltip ?: return

    Spacer(
        modifier = Modifier.width(2.dp)
    )

    // The icon and the popover sit together in this Box, aligned to its top-start corner.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_tooltip),
            contentDescription = "info",
            modifier = Modifier
                .size(16.dp)
                .clickable {
                    // Each tap flips the flag, so a second tap on the icon hides a popover that
                    // the first tap opened.
                    popoverState.isVisible = !popoverState.isVisible
                },
            tint = colorResource(R.color.svg_star_badge)
        )

        GDSPopover(
            popoverState = popoverState,
            type = PopoverType.Default,
            onItemClicked = {
                popoverState.isVisible = false
            }
        ) {
            // The tooltip text uses a 14 sp font with a 20 sp line height, centered in the line
            // and not trimmed.
            Text(
                text = text,
                fontSize = textUnitOf(14),
                color = AppTheme.accentColor(),
                style = TextStyle(
                    lineHeight = textUnitOf(20),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
        }
    }
}
