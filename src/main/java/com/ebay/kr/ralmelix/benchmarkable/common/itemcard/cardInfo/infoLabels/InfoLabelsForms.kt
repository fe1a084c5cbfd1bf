package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.infoLabels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.Dp
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.InfoLabelsData
import com.ebay.kr.mage.ui.common.DeliveryTag
import com.ebay.kr.mage.ui.common.DeliveryTagInfo
import com.ebay.kr.mage.ui.common.DisplayText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel.InfoLabelCompose as DeliveryTagLabel
import com.ebay.kr.mage.ui.list.MaxLineFlowRow as FlowRowWithMaxLines

/*
 * The label row's pieces under the names and parameters InfoLabelsCompose calls them by.
 */

/**
 * [items] in rows of at most [maxLines] lines (mage's MaxLineFlowRow), [horizontalArrangement]
 * between the labels of a row and [verticalArrangement] between the rows.
 */
@Composable
fun <T> MaxLineFlowRow(
    items: ImmutableList<T>,
    maxLines: Int,
    horizontalArrangement: Dp,
    verticalArrangement: Dp,
    itemContent: @Composable (T) -> Unit,
) {
    FlowRowWithMaxLines(
        items = items,
        maxLines = maxLines,
        horizontalSpacing = horizontalArrangement,
        verticalSpacing = verticalArrangement,
        itemContent = itemContent,
    )
}

/**
 * One delivery tag of the row as a label (the item card's InfoLabelCompose). An emphasized label
 * has its texts in bold, as InfoLabelViewHolder draws an emphasized label; a tag with a border
 * colour shows its box only with both colours (InfoLabelItem.hasBorder, the label's border check).
 */
@Composable
fun InfoLabelCompose(data: DeliveryTag, isEmphasize: Boolean, modifier: Modifier = Modifier) {
    val tag = if (isEmphasize) {
        data.copy(displayTexts = data.displayTexts?.map { it.copy(isBold = true) })
    } else {
        data
    }
    DeliveryTagLabel(
        imageDisplayContent = tag,
        showBackgroundCheckWithBorder = data.borderColor != null,
        modifier = modifier,
    )
}

/**
 * Sample label rows for InfoLabelsCompose's preview: one emphasized row of two delivery tags on one
 * line, and a plain row of three tags on at most two lines.
 */
class CardInfoData : PreviewParameterProvider<InfoLabelsData> {
    private val todayTag = DeliveryTag(
        displayTexts = listOf(
            DisplayText("오늘출발 ", 10, "#067DFD", true),
            DisplayText("오후 3시 전 주문시", 10, "#222222", false),
        ),
        tagInfo = DeliveryTagInfo(imageUrl = null, imageDescription = "오늘출발"),
    )
    private val freeTag = DeliveryTag(
        displayTexts = listOf(DisplayText("무료배송", 10, "#222222", false)),
        backgroundColor = "#F5F5F5",
    )
    private val borderTag = DeliveryTag(
        displayTexts = listOf(DisplayText("스마일배송", 10, "#067DFD", false)),
        backgroundColor = "#FFFFFF",
        borderColor = "#067DFD",
    )

    override val values: Sequence<InfoLabelsData> = sequenceOf(
        object : InfoLabelsData {
            override val labels: ImmutableList<DeliveryTag> = persistentListOf(todayTag, freeTag)
            override val maxLines: Int = 1
        },
        object : InfoLabelsData {
            override val labels: ImmutableList<DeliveryTag> = persistentListOf(todayTag, freeTag, borderTag)
            override val maxLines: Int = 2
            override val isEmphasized: Boolean = false
        },
    )
}
