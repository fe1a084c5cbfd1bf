/*
 * Binds a thumb-zone help entry to its layout. On a tap it opens the entry's link, sends click
 * tracking with data stored at bind time, and reports a THUMB_ZONE_HELP event to the shared search
 * view model.
 */
package com.ebay.kr.main.domain.welvoria.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ThumbZoneItemHelpBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.search.search.event.SearchEvent
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia
import com.ebay.kr.mage.core.tracker.api.UtsTracker
import action.ActionRegistry

class WelvoRiaHelpViewHolder constructor(
    parent: ViewGroup,
    private val searchViewModel: SearchViewModel
) : BindingViewHolder<WelvoRia, ThumbZoneItemHelpBinding>(parent, R.layout.thumb_zone_item_help) {

    /**
     * The binding is bound lazily to the inflated item view, and the layout gets this holder as
     * its click handler.
     */
    private val _binding by lazy { DataBindingUtil.bind<ThumbZoneItemHelpBinding>(itemView) }

    override val binding: ThumbZoneItemHelpBinding?
        get() = _binding

    /**
     * One map is reused: each bind overwrites the same four keys, and a click sends whatever the
     * last bind stored.
     */
    val trackingData = HashMap<String, Any>()

    override fun bindItem(item: WelvoRia) {
        binding?.run {
            data = item
            handler = this@WelvoRiaHelpViewHolder
        }
        trackingData["type"] = 0
        // This is the one-based adapter position at bind time, so the first cell sends asn 1.
        trackingData["asn"] = bindingAdapterPosition + 1
        trackingData["dispgrouptype"] = 2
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
        searchViewModel.createSearchEvent(SearchEvent.THUMB_ZONE_HELP)
    }
}
