/*
 * Shows a coupon tile as one padded text row. The click opens landingUrl through the action
 * registry, then sends the coupon's UTS click.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal.child

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import action.ActionRegistry
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.main.domain.home.content.section.data.DealCouponItem
import com.ebay.kr.main.domain.home.content.section.viewholder.common.textRowView

/** One coupon tile under a super deal card: its title and discount; a click opens the coupon's page. */
class DealCouponViewHolder(parent: ViewGroup) :
    MageViewHolder<DealCouponItem>(textRowView(parent, paddingDp = 6)) {

    /**
     * Null and empty parts are dropped before joining. Title "A" with a null discount shows "A";
     * if both parts are empty, the row's text is empty.
     */
    override fun bindItem(item: DealCouponItem) {
        (itemView as AppCompatTextView).text = listOfNotNull(item.data.title, item.data.discountText)
            .filter { it.isNotEmpty() }
            .joinToString(" ")
        itemView.setOnClickListener { v ->
            item.data.landingUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                ActionRegistry.createLinkAction(v.context, url).execute(v.context)
                // Runs only after a link was opened, so a coupon without a landing URL sends no
                // click.
                sendUTSClick(v, item.data.uts)
            }
        }
    }
}
