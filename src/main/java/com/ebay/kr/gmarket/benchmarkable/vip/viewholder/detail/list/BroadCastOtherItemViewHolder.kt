/*
 * Binds a broadcast item into its card layout and routes the card's item and alarm taps back to
 * this holder. Each bind fills the sub-view and binding from the item, registers this holder as
 * both click listeners, then sets up delivery tags. An item tap opens the item's landing URL and
 * sends its UTS tracking. An alarm tap goes through the optional AlarmController, which either
 * toggles the alarm target or turns alarms on.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagHelper
import com.ebay.kr.gmarket.benchmarkable.databinding.BroadCastOtherItemBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.BroadCastItemData
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder
import com.ebay.kr.mage.common.extension.setVisible
import action.ActionDispatcher
import v0.DeliveryTags

@StabilityInferred(parameters = 0)
open class BroadCastOtherItemViewHolder(
    parent: ViewGroup,
    binding: BroadCastOtherItemBinding = BroadCastOtherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    private val viewHolderInfo: AlarmController? = null,
) : ModuleItemViewBindingHolder<BroadCastItemData, BroadCastOtherItemBinding>(binding),
    ItemClickListener, AlarmClickListener {

    private fun setDeliveryInfo(item: BroadCastItemData) {
        val deliveryTagsData = DeliveryTags.DeliveryTagsDataFactory.create(item.deliveryTagInfo)
        // Visibility of the tags view follows DeliveryTagHelper.hasTags on the data the factory
        // builds from item.deliveryTagInfo.
        binding.deliveryTags.setVisible(DeliveryTagHelper.hasTags(deliveryTagsData)) { setDeliveryTags(deliveryTagsData) }
    }

    override fun onClickItem(view: View) {
        ActionDispatcher.dispatch { it.create(context, item.landingUrl).perform(context) }
        // Tracking goes out after the navigation is dispatched, and is skipped when either
        // tracking or uts is null.
        item.tracking?.uts?.run {
            sendUts { view to this }
        }
    }

    override fun BroadCastOtherItemBinding.bindItemOnBinding(item: BroadCastItemData) {
        syroTroView.setSyroTroData(item)
        setData(item)

        // Both listeners are set on every bind, so taps on a rebound binding reach this holder and
        // its current item.
        itemClickListener = this@BroadCastOtherItemViewHolder
        alarmClickListener = this@BroadCastOtherItemViewHolder

        setDeliveryInfo(item)
    }

    override fun onClickAlarm(view: View) {
        // With no controller, an alarm tap does nothing, and no tracking is sent either.
        viewHolderInfo?.run {
            // Only the toggle path passes a listener, so the turnOn path leaves the tapped view's
            // selected state unchanged.
            if (isOn())
                toggle(context, item.alarmTarget, AlarmSelectionListener(view))
            else
                turnOn(context)

            item.alarm.tracking?.uts?.run {
                sendUts { view to this }
            }
        }
    }

    /**
     * Selected and reselected both mark the tapped view selected; deselected clears it.
     */
    class AlarmSelectionListener(private val view: View) : SelectionCallback {
        override fun onSelected() {
            view.isSelected = true
        }

        override fun onReselected() {
            view.isSelected = true
        }

        override fun onDeselected() {
            view.isSelected = false
        }
    }

}
