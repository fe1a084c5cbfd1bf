/*
 * Binds a related-items group by handing the data to the layout and wiring a more button. On a
 * tap, the button sends open tracking and then passes a group-list request to the handler.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.gmarket.benchmarkable.databinding.RelatedItemBinding
import com.ebay.kr.gmarket.benchmarkable.vip.data.ItemActionHandler
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.RelatedItemData
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.montelena.util.sendTracking
import com.ebay.kr.gmarketui.common.viewholder.ModuleItemViewBindingHolder

class VipRelatedItemBottomViewHolder(
    parent: ViewGroup,
    vipEventBusHandler: ItemActionHandler?,
) : ModuleItemViewBindingHolder<RelatedItemData, RelatedItemBinding>(
    RelatedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    private val eventHandler: ItemActionHandler? = vipEventBusHandler

    override fun bindItem(item: RelatedItemData) {
        withBinding {
            it.data = item
            // For example, 8 items with a minimum of 4 show the button, while 4 items hide it.
            it.showMore = item.openInfo != null && item.itemCount > item.minimumDisplayNum
            it.moreButton.setOnClickListener { view ->
                item.openInfo?.tracking?.open?.utsTrackingData?.let { uts ->
                    view.sendTracking(uts)
                }

                // A null display type defaults to LIST. With a null handler, both this call and
                // requestCoupon are skipped by the safe calls.
                val request = eventHandler?.builder()?.openGroupList(
                    item.displayType ?: RelatedItemDisplayType.LIST, item.minimumDisplayNum
                )

                eventHandler?.requestCoupon(request)
            }
        }
    }
}
