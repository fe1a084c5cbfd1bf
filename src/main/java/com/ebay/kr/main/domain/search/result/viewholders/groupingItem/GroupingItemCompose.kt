/*
 * Renders one search-result grouping block in Compose: a colored header with a promo icon and
 * title lines, an optional tab row, a horizontal item carousel, and a footer with a tooltip notice
 * or an ad tag. SrpGroupingContent derives its layout from GroupingData; the caller owns the
 * selected tab index and the current item list and gets changes back through callbacks. One
 * remembered LazyListState is shared by the carousel, the scroll-to-start effect and the
 * view-tracking effect. The preview at the end builds sample data and keeps its own selected index
 * in state so tab clicks re-render.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import color.ColorParser
import com.ebay.kr.mage.common.extension.hasSize
import com.ebay.kr.mage.common.extension.url
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.priceToWonDisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.mage.ui.common.toDisplayText
import com.ebay.kr.mage.ui.list.LazyCarouselList
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.TabRowContent
import com.ebay.kr.main.domain.search.result.data.AdContentInfo
import com.ebay.kr.main.domain.search.result.data.GroupingNotice
import com.ebay.kr.main.domain.search.result.data.GroupingViewItem
import com.ebay.kr.main.domain.search.result.data.ItemCardDescription
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.gds.compose.common.ImagePosition
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import image.SrpImage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import price.ItemPriceInfo
import theme.AppColors
import tooltip.RecommendPlaceholderView
import tooltip.Tooltip

/**
 * Stateless about selection: selectedIndex, selected and itemList come from the caller, and the
 * tab row reports clicks through onSelectedIndexChanged instead of changing anything here. A null
 * onTabClick disables the header click, and null item callbacks turn off clicks and view reports.
 */
@Composable
fun SrpGroupingContent(
    modifier: Modifier = Modifier,
    data: GroupingData,
    selectedIndex: Int = 0,
    selected: Boolean = false,
    itemList: ImmutableList<GroupingItemData>? = null,
    popoverState: PopoverVisibilityState = PopoverVisibilityState(false),
    onTabClick: (() -> Unit)? = null,
    onSelectedIndexChanged: ((Int) -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onAdClick: (String, AdContentInfo, String) -> Unit = { _, _, _ -> },
    onItemClick: ((GroupingItemData) -> Unit)? = null,
    onItemViewTracking: ((GroupingItemData) -> Unit)? = null,
) {
    // isBadge switches the backdrop to the plain surface color and puts a 1dp border on a non-URL
    // promo icon.
    val isBadge = data.isBadge

    // isLarge depends only on hasSize(1) on tabList, and it controls both the backdrop height
    // (176dp vs 124dp) and whether the tab row is drawn.
    val isLarge = data.tabList.hasSize(1)

    // Remembered without a key, so the scroll position survives new data; it is shared by the
    // carousel, the scroll-to-start effect and the visibility tracking below.
    val listState = remember {
        LazyListState()
    }

    // The order of checks matters: isBadge wins over any configured colors. With no colors the
    // result is the surface color, with one color a solid fill, and with several a horizontal
    // gradient. Any entry that fails to parse becomes defaultColor, so ["#9C1E34", "bad"] still
    // yields a two-stop gradient.
    val groupingBackground = if (isBadge)
        SolidColor(AppColors.surfaceColor)
    else if (data.backgroundColors.size == 1)
        SolidColor(ColorParser.parseColor(data.backgroundColors[0]) ?: AppColors.defaultColor)
    else if (data.backgroundColors.size > 1)
        Brush.horizontalGradient(data.backgroundColors.map { ColorParser.parseColor(it) ?: AppColors.defaultColor })
    else
        SolidColor(AppColors.surfaceColor)

    // The backdrop band is emitted as a sibling ahead of the Column rather than as its background,
    // so how the two are stacked is left to the caller's layout.
    Box(
        modifier = Modifier
            .height(if (isLarge) 176.dp else 124.dp)
            .fillMaxWidth()
            .background(groupingBackground)
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(
                top = 24.dp
            )
    ) {
        // The whole header row, icon and titles, is one click target and one accessibility
        // heading.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
                .clickable(enabled = onTabClick != null) {
                    // Safe call kept because the enabled flag and the lambda are evaluated
                    // separately.
                    onTabClick?.invoke()
                }
                .semantics { heading() }
        ) {
            val promoImageUrl = data.promoImageUrl
            // A null or empty promoImageUrl drops the icon slot entirely, and the titles then
            // start at the row's 16dp padding.
            if (!promoImageUrl.isNullOrEmpty()) {
                // The two branches differ in framing: a URL is cropped to fill the full 48dp
                // circle. Anything else is drawn at 40dp inside a 48dp circle filled with
                // promoIconBackgroundColor, or white when that doesn't parse, which leaves a 4dp
                // ring.
                if (promoImageUrl.url()) {
                    SrpImage(
                        imageUrl = promoImageUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .size(48.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    val promoIconColor = ColorParser.parseColor(data.promoIconBackgroundColor)
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .border(
                                if (isBadge) 1.dp else 0.dp,
                                if (isBadge) AppColors.borderColor else Color.Transparent,
                                CircleShape
                            )
                            .size(48.dp)
                            .background(
                                promoIconColor ?: Color.White,
                                CircleShape
                            )
                    ) {
                        SrpImage(
                            imageUrl = promoImageUrl,
                            contentDescription = "",
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .align(Alignment.Center),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }

            // The fixed 48dp height matches the icon, and SpaceAround spreads however many title
            // lines there are over that height.
            Column(
                modifier = Modifier.height(48.dp),
                verticalArrangement = Arrangement.SpaceAround
            ) {
                // Each entry of titleTextList becomes one line clipped with an ellipsis. Null
                // entries within a line are dropped before styling.
                data.titleTextList?.forEachIndexed { index, displayTextList ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = displayTextList?.filterNotNull().toAnnotatedString(
                                applyTextStyle = true
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The popover badge is attached only beside the first title line, so it
                        // appears once no matter how many lines there are.
                        if (index == 0) {
                            data.popoverBadge?.let {
                                PopoverBadge(
                                    popoverBadge = it,
                                    popoverState = popoverState
                                )
                            }
                        }
                    }
                }
            }
        }
        if (isLarge) {
            // Only the first element of each tabList pair is given to the tab row. Without an
            // onSelectedIndexChanged callback, tab taps do nothing.
            data.tabList?.map { it.first }?.toImmutableList()?.let { tabList ->
                TabRowContent(
                    tabList = tabList,
                    onTabSelected = onSelectedIndexChanged ?: { _ -> },
                    selectedTabIndex = selectedIndex,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }

        // The scroll runs in this remembered scope rather than the effect's own scope. A later
        // restart of the effect therefore does not cancel a scroll already in progress.
        val coroutineScope = rememberCoroutineScope()
        // Keyed on selectedIndex, so every tab change, and also the first composition, scrolls the
        // carousel back to its first item.
        LaunchedEffect(selectedIndex) {
            coroutineScope.launch {
                listState.animateScrollToItem(0)
            }
        }

        // Indexes already reported as viewed while they stay visible
        val trackedItems = remember(itemList) { mutableSetOf<Int>() }
        // Restarts when the list or the selected flag changes. trackedItems is keyed only on
        // itemList, so a change of selected alone does not report the items still on screen a
        // second time.
        LaunchedEffect(itemList, selected) {
            // A visible index is reported only the first time it enters the set. Indexes that have
            // left the viewport are then dropped, so an item is reported again when it scrolls
            // back. Example: visible {0,1} reports 0 and 1; scrolling to {1,2} reports only 2 and
            // leaves {1,2}; returning to {0,1} reports 0 again.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo }
                .collectLatest { visibleItems ->
                    visibleItems.forEach { item ->
                        if (trackedItems.add(item.index)) {
                            // An index with no matching entry in itemList is still marked as
                            // tracked but produces no report.
                            val item = itemList?.getOrNull(item.index)
                            if (item != null) {
                                onItemViewTracking?.invoke(item)
                            }
                        }
                    }
                    // Run after the reports, so an index is checked against the set before it can
                    // be removed from it.
                    trackedItems.retainAll(visibleItems.map { it.index }.toSet())
                }
        }

        // Without an itemList no carousel is drawn, but the tracking effect still runs and finds
        // nothing to report.
        itemList?.let {
            LazyCarouselList(
                modifier = Modifier.padding(top = 12.dp),
                state = listState,
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp
                ),
                spacedBy = Arrangement.spacedBy(8.dp),
                testTag = "GroupingItemList",
                items = remember(itemList) {
                    // The item lambdas are rebuilt only when itemList changes. onAdClick and
                    // onItemClick are captured at that point, so a new callback instance takes
                    // effect only together with a new list.
                    itemList.map { item ->
                        @Composable { GroupingItemContent(item, onAdClick, onItemClick) }
                    }.toImmutableList()
                }
            )
        }

        // The footer is a three-way choice. A non-empty promoTextList gives the tooltip, with the
        // ad tag overlaid at its right. Otherwise, if there is an adTag, it is shown alone,
        // aligned to the end. If there is neither, a 24dp spacer closes the block. The spacer is
        // reached only when run returns null, which happens when adTag is null.
        data.promoTextList?.takeIf { it.isNotEmpty() }?.let { promoTextList ->
            Box(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // A single notice is shown for every tab. With more than one, the list is indexed
                // by selectedIndex, so it needs an entry for each tab index the tab row can
                // report.
                val shippingInfoTextList = if (promoTextList.size == 1)
                    promoTextList[0]
                else
                    promoTextList[selectedIndex]
                // The same 12dp end margin is used for the ad tag here and in the no-notice branch
                // below.
                val margin = 12.dp
                // The minimum size keeps the tooltip at least 232x44dp even for short text. A tap
                // is forwarded to onSecondaryClick.
                Tooltip(
                    modifier = Modifier
                        .wrapContentSize()
                        .defaultMinSize(minWidth = 232.dp, minHeight = 44.dp),
                    data = RecommendPlaceholderView.Section(
                        shippingInfoTextList?.texts?.filterNotNull().toAnnotatedString(),
                        ImagePosition.RIGHT
                    ),
                    onClick = { onSecondaryClick?.invoke() },
                )
                // Aligned to CenterEnd inside the same Box, so the ad tag overlays the right side
                // of the centered tooltip rather than taking a row of its own.
                data.adTag?.let { adTag ->
                    ItemCardDescriptionView(
                        data = adTag,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = margin)
                    )
                }
            }
        } ?: run {
            // Only the ad tag is aligned here, to the end of the outer Column. The top and bottom
            // padding gives it vertical space that the absent tooltip would otherwise have
            // supplied.
            data.adTag?.let { adTag ->
                ItemCardDescriptionView(
                    data = adTag,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 16.dp, end = 12.dp, bottom = 16.dp)
                )
            }
        } ?: Spacer(modifier = Modifier.size(24.dp))
    }
}

/**
 * Sample data for the design preview; the selected tab index lives in local state so tab clicks in
 * interactive preview re-render.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun SrpGroupingContentPreview() {
    val titleTextList = listOf(
        listOf(DisplayText("샘플전자 노트북", 18, "#FFFFFF", false, DisplayText.FontType.RalmelixSans)),
        listOf(DisplayText("믿고 사는 MD's Pick 가나다라마바사아자차카", 18, "#FFFFFF", false, DisplayText.FontType.RalmelixSans))
    )
    // Four tabs, each paired with null; only the first element of each pair reaches the tab row.
    val tabList = listOf(
        TabInfo(0, "단순사무용", null, "https://picsum.photos/500/500") to null,
        TabInfo(1, "풀스펙", null, "https://picsum.photos/500/500") to null,
        TabInfo(2, "게임최적", null, "https://picsum.photos/500/500") to null,
        TabInfo(3, "대학생", null, "https://picsum.photos/500/500") to null,
    )
    val backgroundColors = listOf("#9C1E34")
    // Five item lists of two items each. The list index is prefixed to itemName so the rendered
    // cards show which list they came from.
    val itemLists = (0..4).map { index ->
        listOf(
            GroupingItemData(
                "123456",
                "",
                "",
                imageUrl = "https://picsum.photos/500/500",
                thumbnailImageUrl = "https://picsum.photos/500/500",
                itemName = "$index/MSI Sword GF76 B13VFK (212) 13세대 i7-13620H/RTX4060/SSD512GB/DDR5-16GB/노트북 (할인:중복쿠폰20%)",
                largeImageUrl = "https://picsum.photos/500/500",
                brandBadge = listOf(DisplayText("공식", 12, "#0231A6", false, DisplayText.FontType.System)),
                sellerName = "샘플마켓",
                sellerBadge = listOf(DisplayText("공식", 12, "#0231A6", false, DisplayText.FontType.System)),
                score = "4.8",
                reviewCount = "(300)",
                purchaseCount = "구매 350+",
                purchaseCountColor = "#00C400",
                priceInfo = object : ItemPriceInfo {
                    // All CharSequence members are null here; the price text comes only from the
                    // DisplayText-list overrides below.
                    override val discountTextChar: CharSequence? = null
                    override val originPriceChar: CharSequence? = null
                    override val priceTextChar: CharSequence? = null
                    override val discountRateChar: CharSequence? = null
                    override val itemPriceChar: CharSequence? = null
                    override val subPriceInfoChar: CharSequence? = null
                    override val bottomSubPriceInfoChar: CharSequence? = null

                    override val itemScaleType: ItemScaleType
                        get() = ItemScaleType.SMALL

                    override val itemPrice: List<DisplayText>
                        get() = "1,399,000".priceToWonDisplayText(12, 12, "#424242")

                    override val originPrice: List<DisplayText>
                        get() = "1,512,430".priceToWonDisplayText(10, 10, "#9E9E9E")

                    override val discountRate: List<DisplayText>
                        get() = listOf(
                            "7%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans)
                        )
                }
            ),
            GroupingItemData(
                "123456",
                "",
                "",
                imageUrl = "",
                thumbnailImageUrl = "https://picsum.photos/500/500",
                itemName = "$index/MSI Sword GF76 B13VFK (212) 13세대 i7-13620H/RTX4060/SSD512GB/DDR5-16GB/노트북 (할인:중복쿠폰20%)",
                largeImageUrl = "https://picsum.photos/500/500",
                brandBadge = listOf(DisplayText("공식", 12, "#0231A6", false, DisplayText.FontType.System)),
                sellerName = "샘플마켓",
                sellerBadge = listOf(DisplayText("공식", 12, "#0231A6", false, DisplayText.FontType.System)),
                score = "4.8",
                reviewCount = "(300)",
                purchaseCount = "구매 350+",
                purchaseCountColor = "#00C400",
                priceInfo = object : ItemPriceInfo {
                    override val discountTextChar: CharSequence? = null
                    override val originPriceChar: CharSequence? = null
                    override val priceTextChar: CharSequence? = null
                    override val discountRateChar: CharSequence? = null
                    override val itemPriceChar: CharSequence? = null
                    override val subPriceInfoChar: CharSequence? = null
                    override val bottomSubPriceInfoChar: CharSequence? = null

                    override val itemScaleType: ItemScaleType
                        get() = ItemScaleType.SMALL

                    override val iconUrl: String
                        get() = "https://picsum.photos/500/500"

                    override val itemPrice: List<DisplayText>
                        get() = "1,399,000".priceToWonDisplayText(12, 12, "#424242")

                    override val priceText: List<DisplayText>
                        get() = listOf(
                            DisplayText("쿠폰적용가", 10, "#DA120D", false, DisplayText.FontType.RalmelixSans)
                        )

                    override val discountRate: List<DisplayText>
                        get() = listOf(
                            "99%".toDisplayText(12, "#DA120D", fontType = DisplayText.FontType.RalmelixSans)
                        )
                }
            )
        )
    }
    val noticeTexts = listOf(
        DisplayText("샘플전자", 14, "#01A900", false, DisplayText.FontType.RalmelixSans),
        DisplayText("공식 미니샵", 14, "#222222", false, DisplayText.FontType.RalmelixSans)
    )
    // A single notice, so by the footer rule it is shown for every selected tab.
    val promoTextList = listOf(GroupingNotice.Item(noticeTexts))
    val viewItem = GroupingViewItem(
        GroupingData(
            false,
            backgroundColors,
            "https://picsum.photos/500/500",
            "#FFFFFF",
            titleTextList,
            null,
            tabList,
            promoTextList,
            itemLists,
            ItemCardDescription("광고"),
            null,
            null,
        )
    )

    // Preview-local state standing in for the caller's selection.
    var selectedIndex by remember { mutableIntStateOf(0) }
    // Keyed on selectedIndex, so the list is read again from groupingData after each tab click.
    val itemList by remember(selectedIndex) {
        mutableStateOf(viewItem.groupingData.itemList)
    }
    // onItemClick and onItemViewTracking are left null, so cards are not clickable and nothing is
    // reported here.
    SrpGroupingContent(
        data = viewItem.groupingData,
        selectedIndex = selectedIndex,
        itemList = itemList.toImmutableList(),
        onSelectedIndexChanged = { selectedIndex = it },
        onSecondaryClick = {},
    )
}
