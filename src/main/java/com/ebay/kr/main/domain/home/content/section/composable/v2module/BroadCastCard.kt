package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.home.ModuleUiData
import app.home.V2HomeModuleUiData
import kotlinx.collections.immutable.toImmutableList

/**
 * A home tab module's card (app.home.tab.TabComponentHolder): the module's section drawn by
 * [V2ModuleComposables.renderSectionContent] from the module's own UI data with the holder's
 * per-composition values applied (the selected tab row and its contents, the bottom and more
 * buttons, the column count, the broadcast clock and rows, and whether the module is on screen).
 * A broadcast tab module shows its selected tab's broadcasts. Events of the card go to [onEvent];
 * [listState] and [gridState] are the module's list and grid scroll states.
 */
@Composable
fun BroadCastCard(
    uiData: ModuleUiData,
    onEvent: (Any?) -> Unit,
    listState: Any?,
    gridState: Any?,
) {
    val section = uiData.section as? V2HomeModuleUiData ?: return
    val moduleData = section.copy(
        tabData = uiData.tabData,
        itemList = uiData.tabContents.orEmpty().toImmutableList(),
        tabBottomActionButtonData = uiData.actionButton,
        carouselMoreButtonData = uiData.moreButton,
        carouselRowCount = uiData.columnCount,
        broadcastBindItemMillis = uiData.currentTime,
        broadcastComponentList = (uiData.broadcastItems ?: uiData.tabBroadcastItems)?.toImmutableList(),
        isViewHolderAttachedToWindow = uiData.isVisible,
    )
    V2ModuleComposables.renderSectionContent(
        moduleData,
        { event: Any? -> onEvent(event) },
        listState as LazyListState,
        gridState as LazyGridState,
        currentComposer,
        0,
    )
}
