/*
 * Shows a business slot in a Compose view holder and sends its tracking. Each time the lifecycle
 * owner resumes, the slot's UTS impression goes out if it has one. A tap sends the click tracking,
 * then the ATS click, then the UTS click, in that order.
 */
package com.ebay.kr.ralmelix.benchmarkable.main.multigalleryx2.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.benchmarkable.main.multigalleryx2.composable.BusinessSlotCompose
import com.ebay.kr.ralmelix.benchmarkable.tracking.NaturalTrackingComposeViewHolder
import com.ebay.kr.ralmelix.impressionV2.sendImpressionV2Home
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import intent.IntentSender
import multigallery.BusinessSlotItem

class MultiGalleryX2BusinessSlotViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender
) : NaturalTrackingComposeViewHolder<BusinessSlotItem>(parent, viewLifecycleOwner, intentSender) {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Skipped when impressionUts is null, so slots without impression data send nothing;
        // because this is in onResume, the impression is sent again on every resume, not only the
        // first.
        boundItem.businessSlot.impressionUts?.let {
            // 임프
            sendImpressionV2Home(it)
        }
    }

    @Composable
    override fun ContentComposableInLayout(item: BusinessSlotItem) {
        // Each tap fires three trackers, each given a payload from the slot that may be null.
        BusinessSlotCompose(
            data = item.businessSlot,
            onClick = {
                trackClick(itemCommonContext, item.businessSlot.aTracking?.click)
                trackAtsClick(item.businessSlot.ats?.clickTracking)
                // UTS User Click
                sendUTSClick(
                    itemView,
                    item.businessSlot.clickUts
                )
            }
        )
    }
}
