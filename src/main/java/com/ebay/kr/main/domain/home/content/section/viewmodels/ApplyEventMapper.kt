/*
 * Maps one list item through an item update event. A section item whose id equals the event item's
 * id is replaced by the event item, and anything else comes back unchanged.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import com.ebay.kr.main.domain.home.content.section.data.SectionItemModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.ViewEvent

internal class ApplyEventMapper(private val event: ViewEvent) {
    suspend operator fun invoke(item: ListItem<*>): ListItem<*> {
        if (item !is SectionItemModel) return item

        // Non-section items return before this cast, so only section items require the event to be
        // an ItemUpdateEvent.
        val updatedItem = (event as ItemUpdateEvent).item()

        return if (item.itemId() == updatedItem.itemId()) {
            (event as ItemUpdateEvent).item()
        } else {
            item
        }
    }
}
