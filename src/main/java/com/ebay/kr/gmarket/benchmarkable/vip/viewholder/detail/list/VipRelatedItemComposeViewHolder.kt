/*
 * Renders a related item in a Compose-based tracking view holder and turns a click on it into a
 * VipIntent.RelatedItemClick. The intent carries the item's index, its tracking logs and an
 * optional ATrackData. It is not sent to a single receiver: dispatch hands it to every
 * ActionTracker passed to the constructor, in the order given.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingComposeViewHolder
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.VipRelatedItem
import com.ebay.kr.gmarket.benchmarkable.vip.data.RelatedItemData
import com.ebay.kr.mage.core.tracker.atrack.ATrackData
import intent.IntentSender
import vipintent.VipIntent

class VipRelatedItemComposeViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    trackingIntentSender: IntentSender,
    private vararg val receivers: ActionTracker,
) : TrackingComposeViewHolder<RelatedItemData>(
    parent = parent,
    lifecycleOwner = lifecycleOwner,
    trackingIntentSender = trackingIntentSender
) {

    /**
     * The base class's single receiver is null, so intents reach trackers only through the
     * receivers list in dispatch.
     */
    override val receiver: ActionTracker? = null

    @Composable
    override fun ItemComposable(item: RelatedItemData) {
        VipRelatedItem(
            thumbnailInfo = item.thumbnailInfo,
            onClick = {
                val price = if (item.ruleValue != null) {
                    ATrackData(price = areaCode(), ruleValue = item.ruleValue)
                } else null

                dispatch(
                    VipIntent.RelatedItemClick(
                        trackingIdentity = item.index,
                        atrackData = price,
                        linkTrackingLog = item.utsTrackingData,
                        impressionLog = item.impressionLog,
                        clickLog = item.clickLog
                    )
                )
            },
            percentage = item.percentage
        )
        (itemView as ComposeView?)?.getChildAt(0)?.requestLayout()
    }

    /**
     * Calls receive on each receiver in turn; with no receivers the intent goes nowhere.
     */
    override fun dispatch(intent: ActionTracker.Intent<*>) {
        receivers.forEach {
            it.receive(intent)
        }
    }
}
