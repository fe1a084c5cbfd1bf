package com.ebay.kr.main.domain.home.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.tabs.SectionFragmentItem
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.mage.ui.googletag.FirebaseAnalyticsManager
import com.ebay.kr.main.domain.home.main.widget.HomeTabIndicator
import kotlinx.coroutines.flow.MutableStateFlow
import tab.TabItem

/**
 * The home's tab row, drawn from the fragment's tab state (its adapter, D0_2 kind 7: [b] the
 * selected page, [c] the tabs HomeFragmentCallback2 puts there, [d] the view model). A tab click
 * publishes its page as the selected one and moves the section pager to it, and reports the click
 * as the tab row's own host does: a location event ("top") and the tab's UTS click.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeFragmentContent(fragment: HomeFragment) {
    val tabState = fragment.adapter
    // The state gets the current view model before it renders, so each pass uses the latest one.
    tabState.d = fragment.homeViewModel
    val items = (tabState.c as MutableStateFlow<List<SectionFragmentItem>>).collectAsState().value
    val selected = (tabState.b as MutableStateFlow<Int>).collectAsState().value
    HomeTabIndicator(
        list = items.map { TabItem(it.section) },
        model = fragment.homeViewModel,
        function = { tab ->
            (tabState.b as MutableStateFlow<Any?>).value = tab.index
            fragment.binding.loopPager.selectPosition(tab.index)
            FirebaseAnalyticsManager.logLocationEvent(tab.title, FirebaseAnalyticsManager.positionTop)
            sendUTSClick(fragment.view, tab.uts)
        },
        selectedPosition = selected,
    )
}
