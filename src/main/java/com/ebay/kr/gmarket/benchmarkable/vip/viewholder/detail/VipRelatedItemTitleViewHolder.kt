/*
 * Shows the title row of a related-item section. The layout is inflated without being attached to
 * the parent, and each bind records an impression for the row before handing the item to setData.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner

import com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemTitleBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.VipRelatedItemTitleItem
import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker
import com.ebay.kr.montelena.MontelenaConstants

import intent.IntentSender

@StabilityInferred(parameters = 1)
class VipRelatedItemTitleViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null
) : TrackingViewHolder<VipRelatedItemTitleItem, VipRelatedItemTitleBinding>(
    VipRelatedItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner,
    intentSender
) {
    override fun bindItem(item: VipRelatedItemTitleItem) = with {
        // The impression uses the item's trackingId, which is null when impressionInfo is absent.
        // It runs on every bind, so a recycled holder registers again for its new item.
        ImpressionTracker.trackImpression(
            this.root,
            item.impressionInfo?.trackingId,
            MontelenaConstants.ImpressionType.IMP_VI
        )
        setData(item)
    }
}
