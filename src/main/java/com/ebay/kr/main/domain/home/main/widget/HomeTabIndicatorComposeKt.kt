// The file class keeps the file's own name: the Java tab row creates its effect lambdas by their compiled names.
@file:JvmName("HomeTabIndicatorComposeKt")

package com.ebay.kr.main.domain.home.main.widget

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel

import tab.TabItem as SectionTabItem
import tab.TabState

@Composable
fun HomeTabIndicator(
    modifier: Modifier = Modifier,
    list: List<SectionTabItem>,
    model: HomeViewModel?,
    function: (TabState) -> Unit,
    selectedPosition: Int,
) {
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // getOrNull gives a null font color instead of throwing when selectedPosition is out of range,
    // for example -1 or any index on an empty list.
    val style = TabStyle(
        selectedPosition,
        list.getOrNull(selectedPosition)
            ?.section()?.unselectedTabFontColor,
    )

    // Center the selected tab when it is visible, otherwise jump to it with a centering offset.
    LaunchedEffect(selectedPosition, list) {
        // Only items that are currently laid out appear in visibleItemsInfo, so a selected tab
        // that is off screen takes the else branch.
        val itemInfo =
            listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == selectedPosition }
        if (itemInfo != null) {
            val center = listState.layoutInfo.viewportEndOffset / 2
            // With a viewport end of 1000 px, an item at offset 600 and size 200 has its center at
            // 700, so scrolling by 200 moves it to 500, the viewport center.
            val childCenter = itemInfo.offset + itemInfo.size / 2
            listState.scrollBy((childCenter - center).toFloat())
        } else {
            val center =
                with(density) { (screenWidthDp.dp.toPx() - 44.dp.toPx()).toInt() / 2 }
            listState.scrollToItem(selectedPosition, -center)
        }
    }

    LazyRow(
        modifier = modifier.height(48.dp),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The tab cells are added through the helper below, which gets the style computed above
        // and the same click callback.
        addTabItems(list, style, model, function)
    }
}


private fun LazyListScope.addTabItems(
    list: List<SectionTabItem>,
    style: TabStyle,
    model: HomeViewModel?,
    function: (TabState) -> Unit,
) {
    // Each cell gets a TabState built from its item and its position in the list.
    itemsIndexed(list) { position, tabItem ->
        val tabState = TabState.create(tabItem, position)
        MainTabCellCompose(
            data = tabState,
            selectedIndicatorData = style,
            onImageLoaded = { clickedState ->
                if (model != null) {
                    // When a tab's image loads, that tab's id is marked as checked in the view
                    // model. With no model, the callback does nothing.
                    model.updateCheckedState(clickedState.id, true)
                }
            },
        ) { currentSelectState ->
            function(currentSelectState)
        }
    }
}
