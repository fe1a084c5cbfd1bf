package com.ebay.kr.main.domain.home.content.section.viewholder.common

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import action.ActionRegistry
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.main.domain.home.content.section.data.CouponPromotionItem

/**
 * The coupon promotion row of a super deal card: its two texts on one line; a click opens the
 * promotion page and sends the click tracking.
 */
class CouponPromotionViewHolder(parent: ViewGroup) :
    MageViewHolder<CouponPromotionItem>(textRowView(parent, sizeSp = 13f, paddingDp = 4)) {

    override fun bindItem(item: CouponPromotionItem) {
        (itemView as AppCompatTextView).apply {
            text = listOfNotNull(item.data?.exposeText1, item.data?.exposeText2)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
            contentDescription = text
        }
        itemView.setOnClickListener { v ->
            item.data?.promotionUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                ActionRegistry.createLinkAction(v.context, url).execute(v.context)
                sendUTSClick(v, item.data.uts)
            }
        }
    }
}
