/*
 * Renders a curation banner section with the BannerA4 composable and decides whether its banner
 * scrolls. Two state flows carry view-holder state into composition. selectedFlow tracks whether
 * the home view model's position matches this section's tab. visibleFlow is the combined scroll
 * gate that updateBannerScroll recomputes. Attach starts observing the position and detach stops
 * it, while pause and resume turn the gate off and on.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.main.domain.home.content.section.composable.banner.BannerA4
import com.ebay.kr.main.domain.home.content.section.data.BannerA4Section
import com.ebay.kr.main.domain.home.content.section.data.BannerA4UiItem
import com.ebay.kr.main.domain.home.content.section.data.CurationTabItem
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.core.tracker.api.Tracker
import kotlinx.coroutines.flow.MutableStateFlow
import intent.IntentSender
import w2.AdContainerEvent
import action.ActionRegistry
import I2.CartTracker
import action.ActionRegistry.createAction

class BannerA4ComposeViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender,
    private val homeViewModel: HomeViewModel,
    private val sectionTabPosition: Int,
    private val onClickCount: (List<CurationTabItem>) -> Unit,
    private val tagItem: String? = null,
    private val tagItemImage: String? = null,
    private val tagPager: String? = null,
    private val tagCountRow: String? = null
) : TrackingComposeViewHolder<BannerA4Section>(parent, viewLifecycleOwner, aTrackingIntentSender), DefaultLifecycleObserver {
    private val visibleFlow = MutableStateFlow(false)
    private val selectedFlow = MutableStateFlow(false)
    override val receiver: ActionTracker? = null
    /**
     * Runs on each position emission. selectedFlow must be written before updateBannerScroll,
     * because that method reads it back. Example: with sectionTabPosition 2, a value of 2 selects
     * the tab and re-evaluates the gate, while any other value sets selectedFlow false, which also
     * forces visibleFlow false.
     */
    private val pageObserver = Observer<Int> {
        val selected = it == sectionTabPosition
        selectedFlow.value = selected
        updateBannerScroll(selected)
    }

    private fun updateBannerScroll(bannerScroll: Boolean) {
        // The argument is only one of four conditions, so passing true never forces scrolling on:
        // accessibility services must be off, the argument true, the tab selected and the holder
        // attached. Passing false always clears the gate.
        val v = !context.isAccessibilityEnabled() && bannerScroll && selectedFlow.value && attachedState.value
        visibleFlow.value = v
    }

    override fun onAttached() {
        super.onAttached()
        // Observing with the lifecycle owner lets LiveData deliver the current position once
        // active, so selection is set without waiting for a page change.
        homeViewModel.position.observe(lifecycleOwner, pageObserver)
        updateBannerScroll(true)
    }


    override fun onDetached() {
        super.onDetached()
        homeViewModel.position.removeObserver(pageObserver)
        updateBannerScroll(false)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        updateBannerScroll(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        updateBannerScroll(true)
    }

    @Composable
    override fun ItemComposable(item: BannerA4Section) {
        // With no tab items nothing is drawn and the gate is not re-evaluated.
        if (item.tabItems().isEmpty()) {
            return
        }
        val listSizeValue = item.tabItems().size
        val context = LocalContext.current
        val selected by selectedFlow.collectAsStateWithLifecycle()
        val visible by visibleFlow.collectAsStateWithLifecycle()

        val tabItems =
            item.tabItems().mapIndexed { index, data ->
                BannerA4UiItem.from(
                    context,
                    data,
                    index,
                    listSizeValue
                )
            }
        // A click sends click tracking and the UTS click, runs the link action, then sends
        // ad-container click tracking and, when a description exists, a cart track call. A view
        // sends an ad impression only when adInfo exists, then exposure tracking with the whole
        // section.
        BannerA4(
            Modifier,
            listSizeValue,
            selected,
            visible,
            attachedState.value,
            bindTime.longValue,
            tabItems,
            onClick = { data ->
                sendClickTracking(context, data.trackingData()?.click)
                Tracker.sendUTSClick(
                    itemView,
                    data.utsTracking()
                )
                ActionRegistry.createAction(context, data.linkUrl()).execute(context)
                // Ad container click tracking
                sendAdClickTracking(data.adInfo()?.trackingInfo())
                data.description()?.let {
                    CartTracker.track(it)
                }
            },
            onViewed = {
                // Ad container impression tracking
                it.adInfo()?.let { info -> adContainerTracker().track(AdContainerEvent.Viewed(info)) }
                sendExposureTracking(context, it.trackingData()?.exposure, item)
            },
            onCountClick = { onClickCount(item.tabItems()) },
            scrollableTabRow = item.isScrollable(),
            tagItem,
            tagItemImage,
            tagPager,
            tagCountRow
        )
        // Called on every composition of this item, so visibility is recomputed from the current
        // selection, attachment and accessibility state whenever the section redraws.
        updateBannerScroll(true)
    }
}
