/*
 * Shows a Korean AD label that toggles a popover above it, and the popover holds the ad tag's
 * tooltip text.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.listing.AdTag
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.Label
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverPosition
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import com.ralmelix.gds.compose.component.popover.PopoverType

@Composable
fun AdTagWithPopup(adTag: AdTag, modifier: Modifier) {
    // remember keeps the same state object across recompositions, so the popover starts hidden and
    // keeps its visibility afterwards.
    val popoverState = remember { PopoverVisibilityState(false) }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        GDSLabel (
            label = Label.AD(ADLabelLanguage.KOR),
            modifier = Modifier.clickable {
                // Each tap flips visibility, so a second tap on the label hides an open popover.
                popoverState.isVisible = !popoverState.isVisible
            }
        )
        // The popover sits at the top with a -8dp vertical offset, and a dismiss request only sets
        // visibility to false.
        GDSPopover(
            state = popoverState,
            type = PopoverType.Default,
            onDismissRequest = { popoverState.isVisible = false },
            contentPosition = PopoverPosition.Top,
            contentOffset = DpOffset(0.dp, -(8.dp))
        ) {
            // With a null tooltip the popover gets no text content.
            adTag.tooltip?.let { Text(it) }
        }
    }
}
