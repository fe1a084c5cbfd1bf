/*
 * Shows a theme-deal section as a horizontally scrolling staggered grid of item cards inside a
 * carousel layout that supplies the header, background and button colors. Item taps and
 * item-visibility reports are turned into each item's clickInfo before reaching the caller.
 * Reaching the end of the scroll is reported through the layout's onEndVisible callback, and a
 * trailing more button appears only when isMoreBtnVisible is true.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.ItemCardGalleryCompose
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.ItemScaleType
import com.ebay.kr.main.domain.home.content.section.data.ThemeDealClickInfo
import com.ebay.kr.main.domain.home.content.section.data.ThemeDealItem
import sectionheader.HomeSectionHeaderData
import itemcard.CardInfoData

@Composable
fun ThemeDealGridCompose(
    bindItemMillis: Long = 0L,
    homeSectionHeaderData: HomeSectionHeaderData?,
    bgColorStrings: List<String>? = null,
    items: List<ThemeDealItem>,
    rows: Int,
    isMoreBtnVisible: Boolean,
    onHeaderClick: (() -> Unit)? = null,
    onShortCutClick: (() -> Unit)? = null,
    onMoreBtnClick: (() -> Unit)? = null,
    onItemClick: ((clickInfo: ThemeDealClickInfo) -> Unit),
    onItemVisible: (clickInfo: ThemeDealClickInfo) -> Unit,
) {
    // The layout's content lambda hands back the button colors and the end-visible callback; its
    // first and fourth parameters are ignored here.
    ItemV2CarouselLayout(
        homeSectionHeaderData = homeSectionHeaderData,
        bgColorStrings = bgColorStrings,
        items = items,
        onHeaderClick = onHeaderClick,
        onShortCutClick = onShortCutClick,
    ) { _, btnBgColor, btnIconColor, _, onEndVisible ->
        // 스크롤 위치 관리
        val scrollState = remember(items) { ScrollState(0) }

        // The scroll state is remembered with items as its key, so a new item list starts the grid
        // again at offset 0.
        CustomHorizontalStaggeredGrid(
            scrollState = scrollState,
            rows = rows,
            itemSpacing = 8.dp,
            lineSpacing = 12.dp,
            contentPadding = PaddingValues(horizontal = 16.dp),
            isScrollToEnd = {
                onEndVisible(true)
            },
            showMoreButton = if (isMoreBtnVisible) {
                {
                    // Tapping the button calls onMoreBtnClick when it is set and does nothing when
                    // it is null.
                    MoreButton(
                        buttonBgColor = btnBgColor,
                        buttonIconColor = btnIconColor,
                        onMoreBtnClick = { onMoreBtnClick?.invoke() }
                    )
                }
            } else {
                // Passing null leaves the grid without a more button.
                null
            },
            itemsContent = {
                for (item in items) {
                    // Cards are emitted in list order, so the index passed to itemBoundsChange
                    // below maps back to the same item in items.
                    ItemCardGalleryCompose(
                        cardInfoData = CardInfoData.from(
                            data = item,
                            scaleType = ItemScaleType.MEDIUM
                        ),
                        modifier = Modifier.width(136.dp),
                        onClick = { onItemClick(item.clickInfo) }
                    )
                }
            },
            itemBoundsChange = { index ->
                onItemVisible.invoke(items[index].clickInfo)
            },
        )
    }
}
