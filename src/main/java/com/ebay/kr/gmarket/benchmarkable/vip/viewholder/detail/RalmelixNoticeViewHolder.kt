/*
 * Shows a notice block with two buttons, one for a trade rule notice and one for a shipping
 * notice. The layout is inflated through DataBindingUtil from a resource id. Each bind sets the
 * data and replaces both click listeners. The listeners call private companion helpers that take
 * the item, the holder (for its context) and the clicked view.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.gmarket.benchmarkable.databinding.GmarketNoticeBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.RalmelixNoticeData
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.montelena.util.sendTracking
import action.ActionDispatcher

@StabilityInferred(parameters = 1)
internal class RalmelixNoticeViewHolder(parent: ViewGroup) :
    ModuleItemViewBindingHolder<RalmelixNoticeData, GmarketNoticeBinding>(
        DataBindingUtil.inflate<GmarketNoticeBinding>(
            LayoutInflater.from(parent.context), AppResources.Layout.ralmelixNotice, parent, false
        )
    ) {


    override fun GmarketNoticeBinding.bindItemOnBinding(item: RalmelixNoticeData) {
        binding.data = item
        // The item is captured per bind, so a recycled holder acts on the data it was last bound
        // with.
        binding.ruleNoticeButton.setOnClickListener { view ->
            onRuleNoticeClick(
                item,
                this@RalmelixNoticeViewHolder,
                view
            )
        }
        binding.smileShippingButton.setOnClickListener { view ->
            onSmileShippingClick(
                item,
                this@RalmelixNoticeViewHolder,
                view
            )
        }
    }

    companion object {
        private fun onRuleNoticeClick(
            item: RalmelixNoticeData,
            holder: RalmelixNoticeViewHolder,
            view: View
        ) {
            // Builds an action from the rule notice's action data with the holder's context and
            // executes it inside ActionDispatcher.dispatch, before tracking is sent.
            ActionDispatcher.dispatch {
                create(
                    holder.context,
                    item.tradeRuleNotice.actionData()
                )
                    .execute(holder.context)
            }
            // Tracking is sent from the clicked view; when the notice has no tracking, null is
            // passed.
            view.sendTracking(item.tradeRuleNotice.tracking?.toUtsTrackingData())
        }

        private fun onSmileShippingClick(
            item: RalmelixNoticeData,
            holder: RalmelixNoticeViewHolder,
            view: View
        ) {
            // The shipping notice is nullable, so create may receive null action data here;
            // tracking follows the same null-propagating path.
            ActionDispatcher.dispatch {
                create(
                    holder.context,
                    item.smileShippingNotice?.actionData()
                )
                    .execute(holder.context)
            }
            view.sendTracking(
                item.smileShippingNotice?.tracking?.toUtsTrackingData()
            )
        }
    }
}
