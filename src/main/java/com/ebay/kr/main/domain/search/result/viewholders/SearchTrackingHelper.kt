package com.ebay.kr.main.domain.search.result.viewholders

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.main.domain.search.result.data.ItemCardDeliveryInfo
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.ListItem

/** Builds the search result holders' item page events (SearchTrackingHolder). */
object SearchTrackingHelper {
    /** The key of the item's number in the event's extras. */
    const val EXTRA_ITEM_NO = "itemNo"

    /**
     * The OPEN_VIP event of the card: the item page's link, the card's position (as
     * [SearchTrackingHolder.resolveTrackingPosition] gives it), the card's item as the event's
     * data and the item's number in the extras. Null when the card has no page link.
     */
    fun buildTrackingEvent(
        trackingHolder: SearchTrackingHolder,
        itemInfo: ItemCardDeliveryInfo?,
        item: ListItem<*>,
        itemNo: String?,
        adapter: RecyclerView.Adapter<*>?,
        view: View,
        position: Int,
    ): SrpEvent? {
        val link = itemInfo?.vipLink ?: return null
        val number = itemNo ?: itemInfo.deliveryItemNo
        return SrpEvent(
            event = PelvaTorEvent.OPEN_VIP,
            position = trackingHolder.resolveTrackingPosition(adapter, position, view),
            data = item,
            extras = number?.let { Bundle().apply { putString(EXTRA_ITEM_NO, it) } },
            linkUrl = link,
        )
    }

    /**
     * The card's position: [position] when the holder knows it; otherwise the view's position in
     * the list that holds it (RecyclerView.NO_POSITION when it is in none).
     */
    fun resolveTrackingPosition(
        trackingHolder: SearchTrackingHolder,
        adapter: RecyclerView.Adapter<*>?,
        position: Int,
        view: View,
    ): Int {
        if (position != RecyclerView.NO_POSITION) return position
        val list = view.parent as? RecyclerView ?: return RecyclerView.NO_POSITION
        return list.getChildAdapterPosition(view)
    }
}
