/*
 * Holds the item list, the section, a click callback and a padding value. Its invoke draws one
 * grid cell, picking the composable from section.moduleType and showing items[index]. Most
 * branches call onItemClick with the cell's index. The deal-list branch also hands onItemClick to
 * remembered action objects. The carousel and broadcast branches draw nothing.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.camera.core.impl.utils.executor.g_2
import androidx.compose.foundation.draganddrop.a_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Q_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.deallist.HomeDealListItemContainerView
import app.home.BroadcastV2BLayout
import app.home.BroadcastV2Layout
import app.home.CarouselX2Layout
import app.home.CarouselX3Layout
import app.home.DealCarouselLayout
import app.home.DealListLayout
import app.home.GalleryItemData
import app.home.GalleryX1Layout
import app.home.GalleryX2Layout
import app.home.GalleryX3Layout
import app.home.ListV2Layout
import app.home.V2HomeModuleUiData
import app.itemcard2.ItemCardData

/**
 * 모듈 타입에 따라 그리드 아이템 하나를 그림
 * */
internal class SectionItemContent(
    private val items: List<ItemCardData>,
    private val section: V2HomeModuleUiData,
    private val onItemClick : (Int)-> Unit,
    private val padding : Float
) {

    @Composable
    operator fun invoke(
        item: LazyGridItemScope,
        index: Int
    ) {
        // Copied into a local so the click lambdas below capture the index of this cell.
        val currentIndex = index
        // Throws if index is outside items, so the grid's item count must match items.size.
        val itemData = items[index]
        // ListV2Layout is matched by type so its itemWidth can be read. The other layouts are
        // matched by equality.
        when (val layout = section.moduleType) {
            is ListV2Layout -> {
                a_2.b(itemData, null, J0_2.n(Modifier, layout.itemWidth)) {
                    onItemClick(currentIndex)
                }
            }

            GalleryX1Layout -> {
                GalleryItemCard(GalleryItemData(itemData, section.galleryConfig), null) {
                    onItemClick(currentIndex)
                }
            }

            GalleryX2Layout, GalleryX3Layout -> {
                g_2.f(
                    itemData = itemData,
                    onItemClick = { onItemClick(currentIndex) }
                )
            }

            // A null homeDealListItemInfo is passed on as null; otherwise copy swaps in this
            // cell's item. The action objects are remembered keyed on onItemClick, so they survive
            // recomposition until the callback changes. The plain click lambda is rebuilt on every
            // recomposition.
            DealListLayout -> {
                HomeDealListItemContainerView(
                    section.homeDealListItemInfo?.copy(itemData = itemData),
                    section.dealListConfig,
                    remember(onItemClick) { DealListAction(onItemClick, 0) },
                    { onItemClick(currentIndex) },
                    remember(onItemClick) { Q_2(onItemClick, 2) },
                    remember(onItemClick) { Q_2(onItemClick, 3) },
                    remember(onItemClick) { DealListAction(onItemClick, 1) }
                )
            }

            CarouselX2Layout, CarouselX3Layout -> {
                // 현재 표시하지 않음
            }

            // The float padding is passed through as given, and the content padding is always
            // zero.
            DealCarouselLayout -> {
                HomeDealCarouselItemView(
                    itemData,
                    padding,
                    PaddingValues(0.dp),
                    onItemClick = { onItemClick(currentIndex) }
                )
            }

            BroadcastV2Layout, BroadcastV2BLayout -> {
                // 현재 표시하지 않음
            }
        }
    }

}
