/*
 * Shows a business slot card in a Compose-based list row and reports its tracking. A click on the
 * card sends three reports for the slot item: its click tracking entry, its ad click data and a
 * UTS click. Each time the row's lifecycle owner resumes, the slot item's UTS impression data, if
 * any, is sent as a home impression.
 */
package com.ebay.kr.ralmelix.feature.main.multigalleryx2.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.feature.tracking.NaturalTrackingComposeViewHolder
import com.ebay.kr.ralmelix.impressionV2.sendImpressionV2Home
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import galleryui.BusinessSlotCard
import galleryviewdata.BusinessSlotData
import intent.IntentSender

class MultiGalleryX2BusinessSlotViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender
) : NaturalTrackingComposeViewHolder<BusinessSlotData>(parent, viewLifecycleOwner, intentSender) {

    private fun handleClick(holder: MultiGalleryX2BusinessSlotViewHolder, data: BusinessSlotData){
        holder.sendClickTracking(holder.getViewContext(), data.getSlotItem().getTrackingData()?.click)
        holder.sendAdClick(data.getSlotItem().getAdInfo()?.getAdClickData())
        sendUTSClick(itemView, data.getSlotItem().getUtsClickData())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // When the slot item has no UTS impression data, sendImpressionV2Home is not called at
        // all.
        getItem().getSlotItem().getUtsImpressionData()?.also {
            sendImpressionV2Home(it)
        }
    }

    @Composable
    override fun ContentComposableInLayout(data: BusinessSlotData) {
        BusinessSlotCard(
            itemCardData = data.getSlotItem(),
            handleClick = {
                handleClick(this, data)
            }
        )
    }

}
