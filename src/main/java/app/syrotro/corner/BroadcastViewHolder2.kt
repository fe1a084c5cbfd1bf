package app.syrotro.corner

import alarm.model.AlarmBroadcast
import android.view.View
import app.diff2.DiffableItem
import app.navigation.UrlExecutorFactory
import app.search.viewholder.BaseResultViewHolder
import app.shared.ClickTracker
import app.ui.binding.ShoppingProgressBinding
import com.ebay.kr.mage.common.extension.PriceFormatter
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerAlarmViewModel

/**
 * One alarmed broadcast of the alarm tab's "my VOD" list (layout
 * home_shopping_alarm_myvod_broadcast_item_cell, bound by SyroTroBinding2, whose clicks call back
 * here): the binding reads the bound broadcast through [getAlarmBroadcast], its picture and texts
 * open the item ([onDetailClick]) and the confirming button of its cancel question (ClickAction
 * kind 0) deletes the item's alarm ([deleteAlarm]).
 */
class BroadcastViewHolder2(
    private val binding: ShoppingProgressBinding,
    @JvmField val viewModel: SyroTroCornerAlarmViewModel,
) : BaseResultViewHolder(binding.root) {

    override fun bindData(item: DiffableItem) {
        binding.viewModel = this
        binding.invalidateAll()
        // The broadcast's item name and price (the binding sets no texts).
        (item as? AlarmBroadcast)?.item?.let { broadcastItem ->
            binding.title.text = broadcastItem.name
            binding.price.text = broadcastItem.price?.let { PriceFormatter.format(it) + "원" }
        }
    }

    /** The bound broadcast; null before the first bind. */
    fun getAlarmBroadcast(): AlarmBroadcast? = boundBroadcast()

    /** Opens the item's page, tracked with the broadcast's item tracking. */
    fun onDetailClick(view: View) {
        val broadcast = boundBroadcast()
        ClickTracker.track(view, broadcast?.tracking?.getItem())
        UrlExecutorFactory.instance.resolveExecutorFromString(
            itemView.context,
            broadcast?.item?.landingUrl,
            false,
            true,
        ).execute(itemView.context)
    }

    /** Deletes the alarm of the bound broadcast's item; an item without a number deletes nothing. */
    fun deleteAlarm() {
        boundBroadcast()?.item?.no?.let { viewModel.deleteItemAlarm(it) }
    }

    private fun boundBroadcast(): AlarmBroadcast? = runCatching { item }.getOrNull() as? AlarmBroadcast
}
