/*
 * Renders the labels in a wrapping row capped at data.maxLines rows, and exposes the group to
 * accessibility as one node read as data.description.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.infoLabels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.infoLabels.infoLabel.InfoLabelCompose
import com.ebay.kr.mage.ui.list.MaxLineFlowRow
import kotlinx.collections.immutable.i0

@Composable
fun composeInfoLabels(
    data: InfoLabelsData,
    horizontalSpacing: Dp = 2.dp,
    verticalSpacing: Dp = 2.dp
) {
    // A null list emits nothing, so no empty row or semantics node is laid out.
    data.labels?.let { labels ->
        MaxLineFlowRow(
            items = labels.i0(),
            maxLines = data.maxLines,
            horizontalSpacing = horizontalSpacing,
            verticalSpacing = verticalSpacing,
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = data.description
            }
        ) { label -> InfoLabelCompose(label) }
    }
}
