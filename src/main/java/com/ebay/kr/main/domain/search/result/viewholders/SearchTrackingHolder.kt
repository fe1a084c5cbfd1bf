package com.ebay.kr.main.domain.search.result.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.main.domain.search.result.data.ItemCardDeliveryInfo
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.ListItem

/**
 * A search result holder that builds the event its item card sends when it opens the item's page,
 * with the card's position in the list ([SearchTrackingHelper] does the work).
 */
interface SearchTrackingHolder {
    /** The event that opens the item's page from the card at [position]; null when the card has no page link. */
    fun buildTrackingEvent(
        itemInfo: ItemCardDeliveryInfo?,
        item: ListItem<*>,
        itemNo: String?,
        adapter: RecyclerView.Adapter<*>?,
        view: View,
        position: Int,
    ): SrpEvent?

    /** The card's position in its list as the event reports it. */
    fun resolveTrackingPosition(adapter: RecyclerView.Adapter<*>?, position: Int, view: View): Int

    /** Drops what the holder keeps for tracking. */
    fun clearTracking()
}
