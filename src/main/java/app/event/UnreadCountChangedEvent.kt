package app.event

import app.im.model.FilterCounts

/**
 * The seller id and seller counts are each nullable, separately from the total.
 */
data class UnreadCountChangedEvent(
    val total: Int,
    val currentSellerId: String?,
    val currentSellerCounts: FilterCounts?
) : Event2("unread_count_changed")
