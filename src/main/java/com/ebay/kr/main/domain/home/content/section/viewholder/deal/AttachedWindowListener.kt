package com.ebay.kr.main.domain.home.content.section.viewholder.deal

/**
 * The listener a limited-quantity deal row carries while its holder is shown (set in onShown,
 * cleared in stopAnimation): a call (new coupon prices for the page) binds the holder to its row
 * again, so the cards read the coupon map anew.
 */
class AttachedWindowListener(
    private val holder: CarouselLimitedQuantityDealViewHolder,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        holder.bindData(holder.item)
        return Unit
    }
}
