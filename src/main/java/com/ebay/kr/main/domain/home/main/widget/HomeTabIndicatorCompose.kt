/*
 * Connects imperative setters to the composable HomeTabIndicator through two StateFlows, one for
 * the tab list and one for the selected index. Content collects both, so any set call recomposes
 * the indicator. A tab click updates the selection, forwards the position to the registered
 * callback, logs a "top" location event and, when a host view was given, sends a UTS click.
 * setViewModel should come before setTabItems, because section states are registered only when a
 * view model is present.
 */
package com.ebay.kr.main.domain.home.main.widget

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.common.extension.hasValue
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.mage.ui.googletag.FirebaseAnalyticsManager
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import h2.HomeTabItem
import kotlinx.coroutines.flow.MutableStateFlow

class HomeTabIndicatorCompose{
    private var viewModel : HomeViewModel? = null
    private var tabClickListener: ((Int) -> Unit)? = null

    /**
     * The selected tab index starts at 0 until setTabItems or setSelectedPosition changes it.
     */
    private val selectedPosition = MutableStateFlow(0)
    private val tabItems = MutableStateFlow<List<HomeTabItem>>(emptyList())

    @Composable
    fun Content(view: View?) {
        val items = tabItems.collectAsState().value // androidx.compose.runtime.collectAsState 사용

        val currentPosition = selectedPosition.collectAsState().value
        HomeTabIndicator(
            tabItems = items,
            viewModel = viewModel,
            tabClickListener = {
                selectedPosition.value = it.position
                tabClickListener?.invoke(it.position)
                FirebaseAnalyticsManager.logLocationEvent(it.name, "top")
                if (view != null) {
                    // The UTS click is sent only when Content was given a host view.
                    sendUTSClick(view, it.uts)
                }
            },
            selectedPosition = currentPosition
        )
    }

    fun setViewModel(viewModel: HomeViewModel) {
        this.viewModel = viewModel
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }

    fun setTabItems(
        itemList: List<HomeTabItem>,
        defaultPosition: Int,
        notifyTabClicked: (Int) -> Unit) {
        // Only items with a title image get a section state, each a new MutableLiveData(false)
        // keyed by sectionSeq. For example, three items of which two have title images give a map
        // of two entries, both false. A duplicate sectionSeq keeps the last item's entry.
        viewModel?.setSectionStates(
            itemList.filter { hasValue(it.info.titleImage) }
                .associate { it.info.sectionSeq to MutableLiveData(false) }.toMutableMap()
        )
        this.selectedPosition.value = defaultPosition
        this.tabItems.value = itemList
        // The click lambda reads this field at click time, so replacing it also redirects clicks
        // from an indicator that is already composed.
        this.tabClickListener = notifyTabClicked
    }

}
