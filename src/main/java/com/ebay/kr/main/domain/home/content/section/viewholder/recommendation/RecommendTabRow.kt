package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.TabData
import kotlinx.collections.immutable.ImmutableList

/**
 * The recommendation tab row ([TabRowContent]) under the name its content screen passes the tab
 * click by: [onTabSelected] hears the chosen tab's index.
 */
@Composable
fun TabRowContent(
    tabs: ImmutableList<TabData>,
    onTabSelected: (Int) -> Unit,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
) {
    TabRowContent(tabs = tabs, onTabClick = onTabSelected, selectedTabIndex = selectedTabIndex, modifier = modifier)
}
