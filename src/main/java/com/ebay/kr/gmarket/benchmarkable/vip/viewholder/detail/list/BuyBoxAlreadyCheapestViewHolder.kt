/*
 * Binds a buy-box item for the already-cheapest case and makes the whole container one tap target.
 * The holder inflates its own binding and passes the lifecycle owner and optional intent sender to
 * TrackingViewHolder. On a tap, tracking is sent first and then the landing URL action is
 * dispatched.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.databinding.BuyBoxAlreadyCheapestBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.BuyBoxViewData
import com.ebay.kr.montelena.util.sendTracking
import action.ActionDispatcher
import intent.IntentSender

@StabilityInferred(parameters = 1)
class BuyBoxAlreadyCheapestViewHolder(parent: ViewGroup, lifecycleOwner: LifecycleOwner, intentSender: IntentSender? = null) :
    TrackingViewHolder<BuyBoxViewData.BuyBoxItem, BuyBoxAlreadyCheapestBinding>(
        binding = BuyBoxAlreadyCheapestBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        lifecycleOwner = lifecycleOwner,
        extraBundleSender = intentSender,
    ) {
    override fun bindItem(item: BuyBoxViewData.BuyBoxItem) {
        withBinding {
            it.setData(item)

            // The listener is replaced on every bind, so it captures the current item rather than
            // one from an earlier bind.
            it.container.setOnClickListener { view: View ->

                view.sendTracking(item.tracking?.uts)
                ActionDispatcher.dispatch {
                    it.create(context, item.landingUrl).perform(context)
                }
            }
        }
    }
}
