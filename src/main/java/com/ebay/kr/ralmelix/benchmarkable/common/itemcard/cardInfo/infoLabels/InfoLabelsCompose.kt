/*
 * Lays out a label list in a flow row that wraps up to the data's maxLines, using the given
 * spacing between items and between lines. Each label is drawn by InfoLabelCompose, and every
 * label shares the data's emphasis flag.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.infoLabels

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel.InfoLabelCompose
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.InfoLabelsData
import com.ebay.kr.mage.ui.list.MaxLineFlowRow

import kotlinx.collections.immutable.toImmutableList

/**
 * 정보 라벨 모음을 그리는 Composable 함수입니다.
 */
@Composable
fun InfoLabelsCompose(
    infoLabelsData: InfoLabelsData,
    horizontalSpacing: Dp = 2.dp,
    verticalSpacing: Dp = 2.dp
) {
    // A null list skips the whole row. A non-null list, even an empty one, is copied into an
    // immutable list before it is handed to the flow row.
    infoLabelsData.labels?.toImmutableList()?.let { labels ->
        MaxLineFlowRow(
            items = labels,
            maxLines = infoLabelsData.maxLines,
            horizontalArrangement = horizontalSpacing,
            verticalArrangement = verticalSpacing,
        ) { label ->
            InfoLabelCompose(
                data = label,
                isEmphasize = infoLabelsData.isEmphasized
            )
        }
    }
}

/**
 * Renders at 200dp wide, so the wrapping and the line limit show up. The data comes from the
 * CardInfoData preview parameter provider.
 */
@Preview(widthDp = 200)
@Composable
private fun InfoLabelsComposePreview(
    @PreviewParameter(CardInfoData::class) data: InfoLabelsData
) {
    InfoLabelsCompose(infoLabelsData = data)
}
