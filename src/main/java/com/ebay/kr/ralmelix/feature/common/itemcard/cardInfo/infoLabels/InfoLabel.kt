package com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.infoLabels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import labels.InfoLabelData

/** One info label of an item card: its text on a single line, cut with an ellipsis. */
@Composable
fun InfoLabel(info: InfoLabelData, modifier: Modifier = Modifier) {
    Text(
        text = info.text,
        modifier = modifier,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
