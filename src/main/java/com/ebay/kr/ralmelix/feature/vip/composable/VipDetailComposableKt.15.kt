package com.ebay.kr.ralmelix.feature.vip.composable

import app.entity.AdditionalInfoItemDataInterface
import additionalinfo.AdditionalInfoTitle
import app.entity.ExposureSource
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.feature.vip.data.AdditionalInfoItemInfo
import com.ebay.kr.mage.ui.common.buildAnnotatedText
import com.ebay.kr.vip.presentation.detail.data.AdditionalInfoItemData
import com.ebay.kr.vip.presentation.detail.data.ItemAdditionSummaryResponse
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.ItemAdditionSummary

@Composable
fun AdditionalInfoItems(list: List<AdditionalInfoItemDataInterface>?, onPrimaryClick: (ExposureSource) -> Unit, onSecondaryClick: (String) -> Unit) {
    val verticalArrangement = Arrangement.Top
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = 2131099845), RectangleShape)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    )
    {
        list?.forEach {
            // Every element must be an AdditionalInfoItemData; any other implementation of the
            // interface throws ClassCastException here. A null list renders only the padded,
            // coloured column.
            val item = it as AdditionalInfoItemData
            // Items render in list order. TITLE and INFO_BOX get an 8dp gap above them and BUTTON
            // gets 16dp, so the spacing depends on the item type rather than on its neighbours.
            when (item.itemType) {
                AdditionalInfoItemInfo.AdditionalInfoItemType.TITLE -> {
                    Spacer(modifier = Modifier.height(8.dp))
                    InfoTitle(item.itemDetail)
                }
                AdditionalInfoItemInfo.AdditionalInfoItemType.CONTENT -> TooltipInfoSection(item.itemDetail)
                AdditionalInfoItemInfo.AdditionalInfoItemType.DIVIDER -> SectionDivider()
                AdditionalInfoItemInfo.AdditionalInfoItemType.DETAIL_TEXT -> ItemListSection(item.itemDetail)
                AdditionalInfoItemInfo.AdditionalInfoItemType.DETAIL_IMAGE -> ProductSummaryHeader(item.itemDetail, onPrimaryClick, onSecondaryClick)
                AdditionalInfoItemInfo.AdditionalInfoItemType.INFO_BOX -> {
                    Spacer(modifier = Modifier.height(8.dp))
                    DetailInfoBox(item.itemDetail)
                }
                AdditionalInfoItemInfo.AdditionalInfoItemType.MORE_LANDING -> MoreLandingButton(item.itemDetail, onPrimaryClick)
                AdditionalInfoItemInfo.AdditionalInfoItemType.BUTTON -> {
                    Spacer(modifier = Modifier.height(16.dp))
                    ColorBadgeRow(item.itemDetail, onPrimaryClick)
                }
            }
        }
    }
}


@Composable
fun MoreLandingButton(exposureSource: ExposureSource, onPrimaryClick: (ExposureSource) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .focusable(true)
            .clickable { onPrimaryClick(exposureSource) },
        verticalAlignment = Alignment.CenterVertically
    )
    {
            // The caller must pass an AdditionalInfoItemDetail, otherwise this cast throws.
            val detial = exposureSource as AdditionalInfoItemData.AdditionalInfoItemDetail
            // The text is underlined only for the TO_TOP action type.
            Text(
                text = detial.text,
                color = colorResource(id = 2131099856),
                fontSize = 14.sp,
                textDecoration = if (detial.actionType == AdditionalInfoItemInfo.MoreLanding.ActionType.TO_TOP) TextDecoration.Underline else TextDecoration.None
            )
            Image(
                painter = painterResource(id = 2131231280),
                contentDescription = "",
                modifier = Modifier.size(16.dp)
            )
    }
}



@Composable
fun InfoTitle(content: AdditionalInfoTitle) {
    // The title content must be an AdditionalInfoItemDetail, otherwise this cast throws.
    val detail = content as AdditionalInfoItemData.AdditionalInfoItemDetail
    Text(
        text = buildAnnotatedText(detail.titleSpans, " ", false, false),
        modifier = Modifier.focusable(true)
    )
}



@Composable
fun InfoSection(itemAdditionSummaryResponse: ItemAdditionSummary, isViewManually: Boolean, onManualViewChange: (Boolean) -> Unit, onPrimaryClick: (ExposureSource) -> Unit, onSecondaryClick: (String) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The summary must be the ItemAdditionSummaryResponse implementation, otherwise this cast
        // throws.
        val summaryResponse = itemAdditionSummaryResponse as ItemAdditionSummaryResponse
        // Only the header row and summary list depend on the title spans. The divider or spacer
        // and the expanded items below are still drawn when there is no title.
        if (!summaryResponse.header.titleSpans.isNullOrEmpty()) {
            // Only an expandable section reacts to clicks and exposes expand/collapse actions
            val toggleModifier = if (summaryResponse.isExpandable) {
                // This composable keeps no state of its own. A toggle only takes effect once the
                // caller feeds the flipped value back as isViewManually.
                val onToggle = { onManualViewChange(!isViewManually) }
                Modifier
                    .semantics(mergeDescendants = false) {
                        // Only the action that matches the current state is exposed: collapse
                        // while expanded, expand while collapsed. Returning true reports the
                        // action as handled.
                        if (isViewManually) {
                            collapse {
                                onToggle()
                                true
                            }
                        } else {
                            expand {
                                onToggle()
                                true
                            }
                        }
                    }
                    .clickable { onToggle() }
            } else {
                Modifier
            }
            Row(
                modifier = Modifier
                    .defaultMinSize(minHeight = 24.dp)
                    .then(toggleModifier)
                    .padding(vertical = 8.dp)
            ) {
                Box(modifier = Modifier.padding(start = 16.dp, top = 2.dp)) {
                    // Preview cannot load remote images, so a plain box stands in for the icon
                    if (!LocalInspectionMode.current) {
                        AsyncImage(
                            model = summaryResponse.icon.imageUrl,
                            contentDescription = summaryResponse.icon.description,
                            modifier = Modifier.size(20.dp)
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .background(colorResource(id = 2131099862), RectangleShape)
                        )
                    }
                }
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) makes the text take the remaining width, which keeps the arrow pinned
                // to the end of the row.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f)
                        .padding(top = 4.dp)
                ) {
                    if (!summaryResponse.header.titleSpans.isNullOrEmpty()) {
                        Text(
                            text = buildAnnotatedText(summaryResponse.header.titleSpans, null, false, false),
                            lineHeight = 24.sp
                        )
                    }
                    // The subtitle is set off by a 1dp by 20dp bar with 8dp on each side, adding
                    // 17dp of width before the text.
                    if (!summaryResponse.header.subTitleSpans.isNullOrEmpty()) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .height(20.dp)
                                .background(colorResource(id = 2131099849), RectangleShape)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = buildAnnotatedText(summaryResponse.header.subTitleSpans, null, false, false),
                            lineHeight = 24.sp
                        )
                    }
                }
                // The arrow drawable swaps with isViewManually. It takes 34dp plus an 11dp
                // trailing gap, and non-expandable rows leave that space out.
                if (summaryResponse.isExpandable) {
                    Icon(
                        painter = painterResource(id = if (!isViewManually) 2131231276 else 2131231282),
                        contentDescription = "",
                        modifier = Modifier
                            .width(34.dp)
                            .height(24.dp)
                    )
                    Spacer(modifier = Modifier.width(11.dp))
                }
            }
            // The summary list is gated by its own flag and shows whether or not the section is
            // expandable.
            if (summaryResponse.isSummaryVisible) {
                AdditionalItemList(summaryResponse.summaryItems)
            }
        }
        // The last section ends with a 4dp gap instead of a divider, so no line is drawn under it.
        if (summaryResponse.isLast) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
            )
        } else {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(id = 2131099846)
            )
        }
        // The additional items appear below the divider. They need both flags, so a non-expandable
        // section never shows them even if isViewManually is true.
        if (summaryResponse.isExpandable && isViewManually) {
            AdditionalInfoItems(summaryResponse.additionalInfoItems, onPrimaryClick, onSecondaryClick)
        }
    }
}
