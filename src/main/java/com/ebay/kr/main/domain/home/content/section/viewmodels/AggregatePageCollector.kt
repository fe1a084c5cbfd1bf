/*
 * Reacts to a coupon event by writing the view model's current section items into the aggregate
 * intent's items flow. The event payload is not read, and a null flow is skipped.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import com.ebay.kr.main.domain.home.content.section.data.CouponItem
import com.ebay.kr.mage.arch.event.Event

internal class AggregatePageCollector(private val intent: ActionTracker.ViewIntent<*>, private val model: ContentViewModel) {
    suspend operator fun invoke(event: Event<Map<String?, List<CouponItem>?>>) {
        ((intent as SectionIntent.AggregateIntent).state.itemsFlow())?.value = model.sectionItems
    }
}
