/*
 * Renders a statistics sub-section in Compose inside a RecyclerView row, and lets the user fold or
 * unfold it. The expansion state lives in the composition. When the state changes, the host view
 * requests a new layout and a UTS click event is sent through MontelenaTracker for the new state.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail.list

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import logging.AppLogger
import com.ebay.kr.gmarket.feature.vip.composable.SubSectionStatistics
import com.ebay.kr.gmarket.feature.vip.data.detail.SectionViewData
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.vip.presentation.detail.ui.ComposeViewHolder

open class DetailSubSectionStatisticsComposeViewHolder(
    parent: ViewGroup,
    override val receiver: ActionTracker? = null,
) :
    ComposeViewHolder<SectionViewData>(parent) {

    @Composable
    override fun ItemComposable(item: SectionViewData) {
        // The section starts expanded only when item.items is neither null nor empty.
        val isExpandedState = remember {
            mutableStateOf(!item.items.isNullOrEmpty())
        }

        // The effect reruns on each expand or collapse, so the RecyclerView remeasures the row for
        // its new height.
        LaunchedEffect(isExpandedState.value) {
            if (itemView is ComposeView) {
                itemView.requestLayout()
            }
        }

        SubSectionStatistics(
            item = item,
            isExpanded = isExpandedState.value
        ) {
            // The state is updated before tracking, so trackFold reads the new value: expanding
            // sends the open event and collapsing sends the close event.
            isExpandedState.value = it
            trackFold(isExpandedState.value)
        }
    }

    private fun trackFold(isExpanded: Boolean) {
        val tracking = if (isExpanded) {
            currentItem.foldTracking?.open
        } else {
            currentItem.foldTracking?.close
        }

        // Nothing is sent when the chosen fold event has no UTS data.
        tracking?.uts?.let {
            track(it)
        }
    }

    private fun track(uts: UTSTrackingDataV2) {
        AppLogger.logger.d("[EbayTracker] track UtsInfo(${uts.areaCode}, ${uts.origin})")
        MontelenaTracker(itemView).apply {
            // The name builder is set only for a non-empty area code; otherwise the tracker keeps
            // its own default.
            uts.areaCode?.takeIf { it.isNotEmpty() }?.let { areaCode ->
                nameBuilder = object : AreaCodeProvider {
                    override fun build(): String {
                        return areaCode
                    }
                }
            }

            // The origin is always attached, even when it is null, and trackClickNow sends the
            // event at once.
            originBuilder = object : TrackingDataProvider {
                override fun build(): Any? {
                    return uts.origin
                }
            }
        }.trackClickNow()
    }
}
