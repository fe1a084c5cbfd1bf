package com.ebay.kr.main.domain.home.content.section.viewholder.deal

/**
 * The listener a time-deal row carries while its holder is shown (set in onShown, cleared in
 * stopAnimation): a call (new coupon prices for the page) binds the holder to its row again, which
 * also restarts its countdown.
 */
class TimerAttachListener(
    private val holder: CarouselTimeDealViewHolder,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        holder.bindData(holder.item)
        return Unit
    }
}
