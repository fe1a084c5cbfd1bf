/*
 * Binds a thumb-zone service entry and sets isSpecial only when its index is -100. On a tap it
 * opens the entry's link, sends click tracking and reports a search event. Unlike the help holder,
 * it has the isSpecial flag and a dispgrouptype of 1 instead of 2.
 */
package com.ebay.kr.main.domain.welvoria.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ThumbZoneItemServiceItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.search.search.event.SearchEvent
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia
import com.ebay.kr.mage.core.tracker.api.UtsTracker
import action.ActionRegistry

class WelvoRiaServiceViewHolder constructor(
    parent: ViewGroup,
    private val searchViewModel: SearchViewModel
) : BindingViewHolder<WelvoRia, ThumbZoneItemServiceItemBinding>(parent, R.layout.thumb_zone_item_service_item) {

    private val _binding by lazy { DataBindingUtil.bind<ThumbZoneItemServiceItemBinding>(itemView) }

    override val binding: ThumbZoneItemServiceItemBinding?
        get() = _binding

    /**
     * The map is filled on every bind and read on click, so a click reports the values from the
     * most recent bind.
     */
    val trackingData = HashMap<String, Any>()

    override fun bindItem(item: WelvoRia) {
        binding?.run {
            data = item
            handler = this@WelvoRiaServiceViewHolder
            isSpecial = item.index == -100
        }
        trackingData["type"] = 0
        // The position is taken when the item is bound, not when it is clicked.
        trackingData["asn"] = bindingAdapterPosition + 1
        trackingData["dispgrouptype"] = 1
        trackingData["keyword"] = item.serviceNm
    }

    /** The bound item (the holder's [item]). */
    private val itemData: WelvoRia
        get() = item

    override fun onItemClick(view: View) {
        ActionRegistry.create(
            context,
            itemData.lnkUrl
        ).startLink(context)
        UtsTracker.sendUTSClick(view, objectId = "200007338", data = trackingData)
        // This uses the same object id and THUMB_ZONE_HELP event as the help holder, so both kinds
        // of click are reported alike.
        searchViewModel.createSearchEvent(SearchEvent.THUMB_ZONE_HELP)
    }
}
