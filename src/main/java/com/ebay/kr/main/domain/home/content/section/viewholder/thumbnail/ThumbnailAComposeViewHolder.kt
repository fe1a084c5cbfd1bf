/*
 * Shows a Compose thumbnail row inside a tracking view holder. Each bind turns the row's section
 * data into UI items and reads the holder's attachment and bind-time state. It then passes
 * ThumbnailA an exposure callback, which reports tracking data with the row, and a click callback.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.thumbnail

import cart.CartTracker
import action.ActionRegistry
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.TrackingComposeViewHolder
import com.ebay.kr.main.domain.home.content.section.composable.thumbnail.ThumbnailA
import com.ebay.kr.main.domain.home.content.section.data.ThumbnailItem
import com.ebay.kr.main.domain.home.content.section.data.ThumbnailRowData
import com.ebay.kr.main.domain.home.content.section.data.ThumbnailSection
import com.ebay.kr.mage.core.tracker.api.Tracker
import intent.IntentSender

/**
 * Compose 썸네일 섹션
 */
class ThumbnailAComposeViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender,
) : TrackingComposeViewHolder<ThumbnailRowData>(
    parent,
    viewLifecycleOwner,
    aTrackingIntentSender,
) {
    /**
     * Null, so this holder supplies no action tracker.
     */
    override val receiver: ActionTracker? = null

    @Composable
    override fun ItemComposable(item: ThumbnailRowData) {
        // Null items give an empty list; each item gets its position and the row's section code.
        val uiItems = item.sectionData.items?.mapIndexed { index, data -> ThumbnailItem.of(data, index, item.sectionCode) }.orEmpty()
        val section = ThumbnailSection(uiItems, item.sectionCode)
        // Read by delegation, so this composable recomposes when attachment or bind time changes.
        val visible by attachedState
        val bindKey by bindTime
        val onExposure: (ThumbnailItem) -> Unit = { thumbnailItem: ThumbnailItem ->
            trackExposure(context, thumbnailItem.trackingData?.exposure, item)
        }
        // Click tracking is sent before the landing action launches, then the cart log with the
        // fixed tag middle and the UTS click.
        val onClick: (ThumbnailItem) -> Unit = { thumbnailItem: ThumbnailItem ->
            trackClick(context, thumbnailItem.trackingData?.click)
            ActionRegistry.resolve(ActionRegistry, context, thumbnailItem.landingUrl).launch(context)
            CartTracker.send(thumbnailItem.trackingLog, "middle")
            Tracker.sendUTSClick(itemView, thumbnailItem.utsClickData)
        }
        ThumbnailA(
            section = section,
            visible = visible,
            bindKey = bindKey,
            onExposure = onExposure,
            onClick = onClick,
        )
    }
}
