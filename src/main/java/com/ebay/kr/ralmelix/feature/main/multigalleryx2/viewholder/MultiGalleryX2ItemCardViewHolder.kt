/*
 * Shows a product item card in a Compose-based list row and reports its tracking. A click sends
 * the card's click tracking entry, its ad click data and its UTS click data. Exposure tracking
 * sends the given event, then sends a second exposure when the view data holds its own AUT data.
 * On resume, the UTS impression goes to the PDP sender when the view data's domain is PDP and to
 * the home sender otherwise.
 */
package com.ebay.kr.ralmelix.feature.main.multigalleryx2.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.main.multigalleryx2.data.MultiGalleryX2ItemCardViewData
import com.ebay.kr.ralmelix.feature.tracking.NaturalTrackingComposeViewHolder
import com.ebay.kr.ralmelix.impressionV2.sendImpressionV2Home
import com.ebay.kr.ralmelix.impressionV2.sendImpressionV2Pdp
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import app.analytics.events.TrackingEvent
import app.analytics.events.ExposureKeyHolder
import itemcard.ItemCardV2
import intent.IntentSender

class MultiGalleryX2ItemCardViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender
) : NaturalTrackingComposeViewHolder<MultiGalleryX2ItemCardViewData>(parent, viewLifecycleOwner, intentSender) {

    private fun handleClick(holder: MultiGalleryX2ItemCardViewHolder, data: MultiGalleryX2ItemCardViewData){
        holder.sendClickTracking(holder.getViewContext(), data.getItemCardData().getTrackingData()?.click)
        holder.sendAdClick(data.getItemCardData().getAdInfo()?.getAdClickData())
        // When the card has no UTS data, null is passed to sendUTSClick; the impression path in
        // onResume skips the call instead.
        sendUTSClick(itemView, data.getItemCardData().getUtsData()?.getClickData())
    }

    override fun sendExposureTracking(context: Context, autData: TrackingEvent?, exposureListItem: ExposureKeyHolder?) {
        super.sendExposureTracking(context, autData, exposureListItem)
        // The item's own AUT data, when set, is tracked in addition to the given one
        getItem().getAutData()?.let {
            super.sendExposureTracking(context, it, exposureListItem)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Nothing is sent when the card has no UTS data. A card whose domain was never set counts
        // as HOME here.
        getItem().getItemCardData().getUtsData()?.let { data ->
            if(getItem()._domain == MultiGalleryX2ItemCardViewData.MX2Domain.PDP)
                sendImpressionV2Pdp(data.getImpressionData())
            else
                sendImpressionV2Home(data.getImpressionData())
        }
    }

    @Composable
    override fun ContentComposableInLayout(data: MultiGalleryX2ItemCardViewData) {
        ItemCardV2(
            itemCardData = data.getItemCardData(),
            handleClick = {
                handleClick(this, data)
            }
        )
    }


}
