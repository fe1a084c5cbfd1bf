package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import button.ImageTextButton
import buttoncontent.TextWithImage
import com.ebay.kr.main.domain.home.content.section.ImageTextField
import com.ebay.kr.mage.ui.common.buildDisplayText
import com.ebay.kr.vip.presentation.detail.data.TopItemInfo
import com.ebay.kr.vip.presentation.detail.data.TopItemInfo.BackgroundGradient
import com.ebay.kr.vip.presentation.detail.data.TopItemInfo.Tab
import com.ralmelix.gds.compose.common.ImagePosition
import com.ralmelix.elbenix.impl.im.accs.ItemListSection
import fee.FeeItem
import feeui.FeeList
import ui.shape.PlatformBridge
import imagesize.FixedImageSize
import kotlinx.collections.immutable.toImmutableList
import thumbnail.ItemThumbnail
import thumbnail.ItemThumbnail.ActionButton
import color.ColorParser
import app.shop.viewdata.ActionHandler2
import vipdata.VipSection
import vipdata.VipTab

@Composable
fun ItemCard(
    item: ActionHandler2,
    onActionButtonClick: (ActionButton) -> Unit,
    onItemClick: (ActionHandler2) -> Unit
) {
    // The 128.dp width limit matches the fixed 128.dp image, so the price and name text wrap to
    // the image width.
    Column(modifier = Modifier
        .widthIn(max = 128.dp)
        .wrapContentHeight()
        .clickable { onItemClick(item) }
    ) {
        Box(
            modifier = Modifier
                .background(colorResource(2131099846), RoundedCornerShape(8.dp))
        ) {
            // Throws a ClassCastException if the thumbnail is not an ItemThumbnail.
            val thumbnail = item.thumbnail as ItemThumbnail
            // An empty URL is passed when the main image or its URL list is missing or empty.
            val imageUrl = thumbnail.mainImage?.imageUrls?.firstOrNull() ?: ""
            val bigSmileImageUrl = thumbnail.bigSmileDayImage?.url
            val bigSmileImageAltText = thumbnail.bigSmileDayImage?.altText
            val leftTopTag = thumbnail.leftTopTag?.url
            val label = thumbnail.leftTopTag?.altText ?: ""

            ImageTextField(
                imageSize = FixedImageSize(128.dp),
                imageUrl = imageUrl,
                bigSmileImageUrl = bigSmileImageUrl,
                bigSmileImageAltText = bigSmileImageAltText,
                leftTopTagUrl = leftTopTag,
                leftTopTagAltText = label
            )
            val actionButton = thumbnail.actionButton
            if (actionButton != null) {
                // Writes the card's item number onto the shared action button before each draw, so
                // the click callback receives a button that already carries this item's number.
                actionButton.itemNo = item.itemNo
                IconLabelBox(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 8.dp, bottom = 8.dp)
                        .size(32.dp),
                    onClick = { onActionButtonClick(actionButton) }
                )
            }
        }
        Spacer(modifier = Modifier.size(6.dp))
        Column(
            modifier = Modifier
                .padding(start = 2.dp, end = 2.dp)
        ) {
            AdItemSection(
                null,
                item.finalExposureOriginPrice,
                item.finalExposureDiscountRate,
                item.finalExposurePrice,
                item.additionalExposureDisplays,
                item.finalExposurePriceLabel
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = item.itemName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The fee row appears only when additionalFees is non-null. An empty list still adds
            // the spacer. Each fee uses its first display text, so an empty displayTexts list
            // throws, while a null one gives a null label.
            item.additionalFees?.let { fees ->
                Spacer(modifier = Modifier.size(4.dp))
                androidx.camera.core.a(
                    FeeList(fees.map { FeeItem(it.displayTexts?.get(0), it.amount) }.toImmutableList())
                )
            }
            // The review row and its spacer appear only when reviewString is non-null.
            item.reviewString?.let {
                Spacer(modifier = Modifier.size(4.dp))
                ListTextRow(
                    labelText = it,
                    ratingText = formatRating(item.averagePoint, item.reviewCount)
                )
            }
        }
    }
}

@Composable
fun GradientBar(
   item: BackgroundGradient
) {
    val startColorArgb = ColorParser.parseColor(item.start)
    val endColorArgb = ColorParser.parseColor(item.end)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(146.dp)
            .background(
                brush = PlatformBridge.createVerticalGradient(
                    colors = listOf(
                        Color(startColorArgb),
                        Color(endColorArgb)
                    )
                )
            )
    )
}

@Composable
fun DetailSection(
    topItemInfo: VipSection,
    onActionButtonClick: (ActionButton) -> Unit,
    onItemClick: (ActionHandler2) -> Unit,
    onSelectCategory: (Any) -> Unit,
    onSelectSubCategory: (Any) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Throws a ClassCastException unless the section is a TopItemInfo, and unless a present
        // header is a BackgroundGradient.
        val topItem = topItemInfo as TopItemInfo
        topItem.header?.let {
            GradientBar(it as BackgroundGradient)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        ) {
            VipImageLabel(
                Modifier.padding(start = 16.dp, end = 16.dp),
                topItem.flag
            )
            ItemGroup(
                modifier = null,
                tabs = topItem.tabs,
                selectedTabIndex = topItem.selectedIndexState.intValue,
                onActionButtonClick = onActionButtonClick,
                onItemClick = onItemClick,
                onSelectCategory = onSelectCategory,
                onSelectSubCategory = onSelectSubCategory
            )
        }
    }
}

@Composable
fun ItemGroup(
    modifier: Modifier?,
    tabs: List<VipTab>,
    selectedTabIndex: Int,
    onActionButtonClick: (ActionButton) -> Unit,
    onItemClick: (ActionHandler2) -> Unit,
    onSelectCategory: (Any) -> Unit,
    onSelectSubCategory: (Any) -> Unit
) {
    Column(
        modifier = modifier ?: Modifier
    ) {
        // A new list state per selected tab, so the item list starts from the beginning
        val listState = remember(selectedTabIndex) { LazyListState(0, 0) }
        Spacer(modifier = Modifier.size(6.dp))
        // The category row is hidden when there is only one tab, or none.
        if (tabs.size > 1) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                items(tabs) {
                    ItemRow(item = it, selectedIndex = selectedTabIndex, onClick = onSelectCategory)
                }
            }
        }

        Spacer(modifier = Modifier.size(6.dp))

        // selectedTabIndex must be a valid index into tabs. An empty list or an index out of range
        // throws.
        val tab = tabs[selectedTabIndex] as Tab
        // The card lambdas are rebuilt only when the tab's item list changes. They keep the
        // callbacks captured at that time, so a new callback alone does not reach them.
        val itemContents = remember(tab.items) {
            tab.items.map { item ->
                @Composable {
                    ItemCard(
                        item = item,
                        onActionButtonClick = onActionButtonClick,
                        onItemClick = onItemClick
                    )
                }
            }.toImmutableList()
        }
        ItemListSection(
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            items = itemContents
        )

        Spacer(modifier = Modifier.size(8.dp))

        tab.recommendItemView?.let { recommendItemView ->
            val title = recommendItemView.title?.let { buildDisplayText(it, null, false, true) }
            ImageTextButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(232.dp, 44.dp),
                content = TextWithImage(
                    ColorParser.toAnnotatedString(title ?: ""),
                    ImagePosition.RIGHT,
                    null
                ),
                onClick = { onSelectSubCategory(recommendItemView) }
            )
        }
    }
}
