/*
 * Binds a "more coupons" item to a padded single-line text row and hands its link to the action
 * registry on click.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import action.ActionRegistry
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.home.content.section.data.CouponMoreItem
import com.ebay.kr.main.domain.home.content.section.viewholder.common.textRowView
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel

/** The "more coupons" tile after a super deal card's coupons: its text; a click opens its page. */
class CouponMoreViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
) : MageViewHolder<CouponMoreItem>(textRowView(parent, paddingDp = 6)) {

    /**
     * The listener is set again on every bind, replacing the previous one, so a recycled row opens
     * the link of the item it now shows.
     */
    override fun bindItem(item: CouponMoreItem) {
        (itemView as AppCompatTextView).text = item.text
        // A null or empty linkUrl makes the click do nothing, and no click tracking is sent here
        // in either case.
        itemView.setOnClickListener { v ->
            item.linkUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                ActionRegistry.createLinkAction(v.context, url).execute(v.context)
            }
        }
    }
}
