/*
 * Renders a home content section of live deals in Compose, with an optional heading above a row of
 * deal items, and sends clicks and exposures to tracking before passing item actions on through
 * dispatch. The items shown are the section's own items, except that each `selected` flag is
 * replaced by the view model's live setting map whenever that map holds an entry for the item's
 * id. Each time the holder resumes, it reports an impression for the first item only.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.main.domain.home.content.section.data.ContentSectionItem2
import com.ebay.kr.main.domain.home.content.section.data.DealLiveItem
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ralmelix.gds.compose.component.heading.data.HeadingSize
import heading.Heading
import action.ActionRegistry.open
import mapper.HeadingMapper
import action.ActionRegistry
import intent.IntentSender

class DealLiveBComposeViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender,
    override val receiver: DealLiveActions
) : TrackingComposeViewHolder<ContentSectionItem2>(
    parent = parent,
    viewLifecycleOwner = viewLifecycleOwner,
    aTrackingIntentSender = aTrackingIntentSender
) {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This runs on every resume, so the same first-item impression can be sent again after
        // each pause and resume.
        reportFirstTracking()
    }

    private fun reportFirstTracking() {
        // No impression is sent if the list is null or empty, or if the first item has no UTS
        // data.
        item.items?.firstOrNull()?.utsTrackingData?.let {
            viewModel.sendImpressionUts(it)
        }
    }

    @Composable
    override fun ItemComposable(item: ContentSectionItem2) {
        // Collecting with the view lifecycle owner means a change to the map redraws the items
        // only while that lifecycle is active.
        val selectedMap by viewModel.liveSettingStateFlow.collectAsStateWithLifecycle(
            lifecycleOwner = lifecycleOwner,
        )
        // Keyed on the section item, so binding a different item starts a new scroll position,
        // while redrawing the same item keeps the current one.
        val listState = remember(item) { LazyListState() }

        // Apply the latest selection state to each item
        var items = item.items?.map { data ->
            val id = data.id
            // With the map {"a" to true}, item "a" with selected=false is shown as selected=true,
            // and item "b" has no entry, so it keeps its own flag.
            val checked = selectedMap[id]

            if (checked != null) {
                data.copy(selected = checked)
            } else {
                data
            }
        }

        // A null list draws nothing, not even the heading, but an empty list still draws the
        // column.
        if (items != null) {
            Column(
                modifier = Modifier.padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val headingData = item.componentInfo?.let { HeadingMapper.map(it) }
                // The heading appears only when componentInfo exists and the mapper returns data
                // for it.
                if(headingData != null) {
                    Heading(
                        data = headingData,
                        size = HeadingSize.SMALL,
                        onClick = {
                            onHeadingClick(item)
                        }
                    )
                }

                DealLiveBItemRow(
                    bindTime = bindTime.value,
                    items = items,
                    listState = listState,
                    onItemCartClick = {
                        onItemCartClick(it)
                    },
                    onItemClick = {
                        onItemClick(it)
                    },
                    onItemDetailClick = {
                        onItemDetailClick(it)
                    },
                    onItemExposure = {
                        trackItemExposure(item, it)
                    }
                )
            }
        }
    }

    private fun onHeadingClick(item: ContentSectionItem2) {
        val link = item.componentInfo.link
        // Without a link, the click neither navigates nor sends click tracking.
        if (link != null) {
            ActionRegistry.open(context, link).navigate(context)
            sendUTSClick(itemView, item.componentInfo.clickTracking, null, null, null)
        }
    }

    private fun trackItemExposure(section: ContentSectionItem2, item: DealLiveItem) {
        trackExposure(context, item.aTrackingData?.exposure, section)
    }

    private fun onItemClick(item: DealLiveItem) {
        sendUTSClick(itemView, item.clickTracking)
        // Tracking is sent before the action is dispatched, so it is recorded whatever the
        // receiver does.
        dispatch(DealLiveAction.ItemClickAction(item))
    }

    private fun onItemCartClick(item: DealLiveItem) {
        sendUTSClick(itemView, item.cartTracking)
        dispatch(DealLiveAction.ItemCartAction(item))
    }

    private fun onItemDetailClick(item: DealLiveItem) {
        // A detail click sends two click trackings, the item's own click data and its UTS detail
        // data, and then dispatches.
        trackClick(context, item.aTrackingData?.click)
        sendUTSClick(itemView, item.detailTracking)

        dispatch(DealLiveAction.ItemDetailAction(item))
    }
}
