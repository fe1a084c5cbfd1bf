/*
 * Checks whether an update event targets the same slot as a list item by comparing the component
 * key and both indices. Items that are not a SectionItemKey give null.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import com.ebay.kr.main.domain.home.content.section.data.SectionItemKey
import com.ebay.kr.main.domain.home.content.section.data.SectionItemModel
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.ViewEvent

internal class ApplyEventMatcher(private val event: ViewEvent) {
    // Returns the event's item when it targets the same slot as the given item.
    suspend operator fun invoke(item: ListItem<*>, event: ListItem<*>): SectionItemModel? {
        val item = item as? SectionItemKey ?: return null
        // The event item comes from the constructor's event, not the second parameter. The cast
        // throws if that event is not a SectionEvent.
        val updatedItem = (this.event as SectionEvent).item()
        // All three fields must be equal, so the same component at a different primary or
        // secondary index does not match.
        val isMatch = item.componentKey() == updatedItem.componentKey()
                && item.primaryIndex() == updatedItem.primaryIndex()
                && item.secondaryIndex() == updatedItem.secondaryIndex()

        return if (isMatch) updatedItem else null
    }
}
