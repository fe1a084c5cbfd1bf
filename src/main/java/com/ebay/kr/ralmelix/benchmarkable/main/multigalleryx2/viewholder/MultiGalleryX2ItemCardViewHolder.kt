/*
 * Shows an item card in a Compose gallery view holder and routes its exposure, impression and
 * click tracking. Exposure sends the base payload and then the card's own autData when it is set.
 * Impressions go out on each resume to the PDP or Home sender, chosen by the bound item's domain.
 * A tap sends the click, ATS and UTS click trackers.
 */
package com.ebay.kr.ralmelix.benchmarkable.main.multigalleryx2.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.ItemCardGalleryCompose
import com.ebay.kr.ralmelix.benchmarkable.main.multigalleryx2.data.MultiGalleryX2ItemCardViewData
import com.ebay.kr.ralmelix.benchmarkable.tracking.NaturalTrackingComposeViewHolder
import com.ebay.kr.ralmelix.impressionV2.sendImpressionV2Home
import com.ebay.kr.ralmelix.impressionV2.sendImpressionV2Pdp
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.mage.core.tracker.atrack.AutPayload
import com.ebay.kr.mage.core.tracker.atrack.TrackableItem
import intent.IntentSender

class MultiGalleryX2ItemCardViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender
) : NaturalTrackingComposeViewHolder<MultiGalleryX2ItemCardViewData>(parent, viewLifecycleOwner, intentSender) {

    /**
     * When autData is set, the base exposure runs twice: first with the payload passed in, then
     * with the card's own payload, both with the same exposureItem.
     */
    override fun trackExposure(context: Context, autData: AutPayload?, exposureItem: TrackableItem?) {
        super.trackExposure(context, autData, exposureItem)
        // Also send the card's own exposure data, if any
        boundItem.autData?.let {
            super.trackExposure(context, it, exposureItem)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // impression
        boundItem.itemCardData.utsTracking?.let {

            // Any other domain, including the HOME default, goes to the Home sender.
            if (boundItem.domain == MultiGalleryX2ItemCardViewData.MX2Domain.PDP) {
                sendImpressionV2Pdp(it.impressionData)
            } else {
                sendImpressionV2Home(it.impressionData)
            }
        }

    }

    @Composable
    override fun ContentComposableInLayout(data: MultiGalleryX2ItemCardViewData) {

        ItemCardGalleryCompose(
            data = data.itemCardData,
            onClick = {
                this.trackClick(itemCommonContext, data.itemCardData.aTrackingData?.click)
                this.trackAtsClick(data.itemCardData.atsData?.clickTracking)

                //UTS User Click
                sendUTSClick(
                    itemView,
                    data.itemCardData.utsTracking?.clickData
                )
            })
    }
}
