/*
 * Binds a group carousel made of three linked lists: top-level tabs, the sub tabs of the selected
 * tab, and item cards, with a bottom button for the selected sub tab. bindItem hooks each list to
 * its LiveData, attaching each adapter once and re-applying its decoration on every emission. Tab
 * and sub-tab clicks come back through the two listener lambdas, which rebuild the affected
 * adapters with the new index and then rebind the items and the button. Selection state lives on
 * the bound item (selectedTabIndex, subTabIndices), not in this holder. Impressions are sent on
 * resume and after a tab change.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.databinding.GroupItemCarouselBBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.observeWith
import com.ebay.kr.mage.common.extension.scrollToIndex
import com.ebay.kr.mage.common.extension.setupLinearLayout
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.main.domain.home.content.section.data.BrandTabModel
import com.ebay.kr.main.domain.home.content.section.data.GroupCarouselBData
import com.ebay.kr.main.domain.home.content.section.data.ItemCardModel
import com.ebay.kr.main.domain.home.content.section.data.ItemListModel
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TabViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import action.ActionRegistry
import decoration.SpacingItemDecoration
import intent.IntentSender
import com.ebay.kr.mage.api.create

class GroupItemCarouselBViewHolder(
    parent: ViewGroup,
    val viewModel: ContentViewModel,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    binding: GroupItemCarouselBBinding = GroupItemCarouselBBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : TrackingViewHolder<GroupCarouselBData, GroupItemCarouselBBinding>(
    binding,
    viewLifecycleOwner,
    intentSender,
) {
    /**
     * Each list has its own decoration instance, so removing and re-adding it on a rebind leaves
     * exactly one copy attached.
     */
    private val tabDecoration = SpacingItemDecoration(16f, 16f, 4f)
    private val subTabDecoration = SpacingItemDecoration(16f, 16f, 1f)
    private val itemDecoration = SpacingItemDecoration(16f, 16f, 8f)

    /**
     * Ignores clicks on the tab that is already selected. After rebuilding the tabs, it reads the
     * sub-tab index stored for item.selectedTabIndex and falls back to 0. For example, with
     * subTabIndices = {0: 2}, going back to tab 0 selects sub tab 2, and a tab with no entry
     * selects sub tab 0.
     */
    private val tabSelectListener: (Int) -> Unit = { selectedIndex ->
        if (item.selectedTabIndex != selectedIndex) {
            bindTabs(selectedIndex)
            selectSubTab(item.subTabIndices[item.selectedTabIndex] ?: 0)
            trackSelectedTab()
        }
    }

    /**
     * Reselects when the clicked sub tab differs from the stored one, or when the current tab has
     * no stored entry, so a first click on index 0 still goes through.
     */
    private val subTabSelectListener: (Int) -> Unit = { selectedSubIndex ->
        val currentSubIndex = item.subTabIndices[item.selectedTabIndex]
        if (currentSubIndex == null || currentSubIndex != selectedSubIndex) {
            selectSubTab(selectedSubIndex)
        }
    }

    private val tabAdapter = MageAdapter(
        ViewHolderFactory().apply {
            map<ListItem<*>, TabViewHolder>(
                    { it is BrandTabModel },
                    { parent -> TabViewHolder(parent) })
        }
    )

    private val subTabAdapter = MageAdapter(
        ViewHolderFactory().apply {
            map<ListItem<*>, ItemListViewHolder>(
                    { it is ItemListModel },
                    { parent -> ItemListViewHolder(parent) })
        }
    )

    private val itemAdapter = MageAdapter(
        ViewHolderFactory().apply {
            map<ListItem<*>, GroupItemCarouselItemCardViewHolder>(
                    { it is ItemCardModel },
                    { parent ->
                        GroupItemCarouselItemCardViewHolder(
                            parent = parent,
                            viewLifecycleOwner = viewLifecycleOwner,
                            intentSender = intentSender,
                        )
                    })
        }
    )

    override fun bindItem(item: GroupCarouselBData) {
        binding.rvTabs.observeWith(item.tabData.tabsLiveData) { recyclerView ->
            with(recyclerView) {
                if (adapter == null) {
                    itemAnimator = null
                    adapter = tabAdapter
                }

                setupLinearLayout()
                removeItemDecoration(tabDecoration)
                addItemDecoration(tabDecoration)
                // tabItems receives the click listener and the selected index, so each tab model
                // can report clicks back to tabSelectListener.
                tabAdapter.setItems(item.tabItems(tabSelectListener, item.selectedTabIndex))
            }
        }
        // Runs once per bind, outside the observer callback.
        binding.rvTabs.scrollToPosition(item.selectedTabIndex)

        // Captured once per bind, so later emissions of subTabsLiveData reuse this index instead
        // of any selection made since.
        val selectedSubIndex = item.subTabIndices[item.selectedTabIndex] ?: 0
        binding.rvSubTabs.observeWith(item.subTabsLiveData) { recyclerView ->
            with(recyclerView) {
                if (adapter == null) {
                    itemAnimator = null
                    adapter = subTabAdapter
                }

                setupLinearLayout()
                removeItemDecoration(subTabDecoration)
                addItemDecoration(subTabDecoration)
                subTabAdapter.setItems(item.subTabItems(subTabSelectListener, selectedSubIndex))
                scrollToPosition(selectedSubIndex)
                // The item list and the bottom button are bound only from inside this callback, so
                // they follow sub-tab emissions.
                bindSubTabs()
                bindBottomButton(selectedSubIndex)
            }
        }

        // Request another layout pass when the root was measured too small
        val root = binding.root
        OneShotPreDrawListener.add(root) {
            with(root) {
                // Masks out the size bits and compares only the measured-state flag of the height.
                if ((measuredHeightAndState and View.MEASURED_STATE_MASK) == View.MEASURED_STATE_TOO_SMALL) {
                    requestLayout()
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-sends the container and selected-tab impressions every time the lifecycle resumes.
        trackSelectedTab()
    }

    private fun bindSubTabs() {
        // Called again on every sub-tab change; re-observing pushes whatever item.items holds at
        // that moment.
        binding.rvItems.observeWith(item.itemsLiveData) { recyclerView ->
            with(recyclerView) {
                if (adapter == null) {
                    itemAnimator = null
                    adapter = itemAdapter
                }

                setupLinearLayout()
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
                itemAdapter.setItems(item.items)
            }
        }
    }

    /**
     * Only rebuilds the adapter contents, without reattaching decorations, and uses the
     * scrollToIndex extension rather than scrollToPosition.
     */
    private fun selectSubTab(selectedSubIndex: Int) {
        with(binding.rvSubTabs) {
            subTabAdapter.setItems(item.subTabItems(subTabSelectListener, selectedSubIndex))
            scrollToIndex(selectedSubIndex)
            bindSubTabs()
            bindBottomButton(selectedSubIndex)
        }

    }

    /**
     * Touches only the tab list; tabSelectListener handles the sub tabs and tracking afterwards.
     */
    private fun bindTabs(selectedIndex: Int) {
        with(binding.rvTabs) {
            tabAdapter.setItems(item.tabItems(tabSelectListener, selectedIndex))
            scrollToIndex(selectedIndex)
        }
    }

    private fun bindBottomButton(selectedSubIndex: Int) {
        with(binding) {
            // Returns early, leaving the button as it was last bound, when tabs is null or the
            // selected index is out of range.
            val tab = item.tabData.tabs?.getOrNull(item.selectedTabIndex) ?: return
            val bottomButtonComponentModel = tab.subItems?.getOrNull(selectedSubIndex)?.bottomButton
            val button = bottomButton
            // A missing sub item or button passes null straight to the button; otherwise the model
            // is marked selected first.
            button.setBottomButtonComponent(bottomButtonComponentModel?.apply { markSelected(true) })
            button.setClickCallback {
                // Opens the button's link and reports the click
                if (bottomButtonComponentModel != null) {
                    val url = bottomButtonComponentModel.url
                    if (url != null) {
                        // A missing model or url makes the click do nothing; otherwise the action
                        // runs before the click is reported.
                        ActionRegistry.create(button.context, url).execute(button.context)

                        sendUTSClick(button, bottomButtonComponentModel.trackingData)
                    }
                }
            }
        }
    }

    private fun trackSelectedTab() {
        // The component-level impression is sent first and does not depend on the tab's.
        item.tabData.componentInfo?.trackingData?.let { viewModel.sendImpressionUts(it) }
        // Uses get rather than getOrNull, so a selectedTabIndex outside a non-null tabs list
        // throws instead of skipping the impression.
        item.tabData.tabs?.get(item.selectedTabIndex)?.trackingData?.let { viewModel.sendImpressionUts(it) }
    }
}
