/*
 * Binds a BuyBoxViewData.OfferItem to a one-button layout. Tapping the button sends click tracking
 * with the item's click code and then opens item.url through CompareRunner and ActionRegistry, the
 * same route the ad card uses for its default tap.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.databinding.BuyBoxAlreadyCheapestBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.feature.vip.data.detail.BuyBoxViewData
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import intent.IntentSender
import link.CompareRunner
import component.CompareScope
import action.ActionRegistry

class BuyBoxAlreadyCheapestViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null
) : TrackingViewHolder<BuyBoxViewData.OfferItem, BuyBoxAlreadyCheapestBinding>(
    BuyBoxAlreadyCheapestBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner,
    intentSender
) {
    override fun bindItem(item: BuyBoxViewData.OfferItem) {
        binding {
            bindContent(item)
        }
    }

    private fun BuyBoxAlreadyCheapestBinding.bindContent(data: BuyBoxViewData.OfferItem) {
        setData(data)
        // The listener is set again on every bind, so it always captures the item currently bound.
        button.setOnClickListener {
            onClick(data, it)
        }
    }

    private fun onClick(data: BuyBoxViewData.OfferItem, view: View) {
        TrackerDsl.track {
            click(view, data.tracking?.clickCode)
        }
        // Only the TrackerDsl click is recorded here; no ad or a-tracking call is made before the
        // url is opened.
        CompareRunner.execute { isShippable(data, it) }
    }

    private fun isShippable(item: BuyBoxViewData.OfferItem, compareScope: CompareScope): Boolean =
        ActionRegistry.create(compareScope, getContext(), item.url)
            .open(getContext())
}
