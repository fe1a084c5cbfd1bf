/*
 * Base holder for search result rows that routes tracking-event construction and tracking-position
 * resolution to `SearchTrackingHelper`, passing itself as the tracking holder. `openVip` reuses
 * the same event builder with the holder's bound item, binding adapter, item view and absolute
 * adapter position. `clearTracking` does nothing here, and the `@CallSuper` overrides require
 * subclasses to call through to this delegation.
 */
package com.ebay.kr.main.domain.search.result.viewholders.tracking

import android.view.View
import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.main.domain.search.result.data.ItemCardDeliveryInfo
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.result.viewholders.SearchTrackingHelper
import com.ebay.kr.main.domain.search.result.viewholders.SearchTrackingHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ListItem as ListItemModel
import intent.IntentSender

/**
 * SRP tracking base ViewHolder.
 */
@StabilityInferred(parameters = 0)
abstract class SearchBaseTrackingViewHolder<Item : ListItemModel<*>, VB : ViewBinding>(
    binding: VB,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
) : TrackingViewHolder<Item, VB>(binding, viewLifecycleOwner, intentSender), SearchTrackingHolder {

    @CallSuper
    override fun buildTrackingEvent(
        itemInfo: ItemCardDeliveryInfo?,
        item: ListItem<*>,
        itemNo: String?,
        adapter: RecyclerView.Adapter<*>?,
        view: View,
        position: Int,
    ): SrpEvent? = SearchTrackingHelper.buildTrackingEvent(
        trackingHolder = this,
        itemInfo = itemInfo,
        item = item,
        itemNo = itemNo,
        adapter = adapter,
        view = view,
        position = position,
    )

    @CallSuper
    override fun resolveTrackingPosition(adapter: RecyclerView.Adapter<*>?, position: Int, view: View) =
        SearchTrackingHelper.resolveTrackingPosition(this, adapter, position, view)

    /**
     * Nothing is held per holder, so there is nothing to reset.
     */
    override fun clearTracking() {}

    /**
     * The position is `absoluteAdapterPosition`, which RecyclerView reports as `NO_POSITION` when
     * the holder is not bound to adapter data; the item number defaults to null.
     */
    fun openVip(
        itemInfo: ItemCardDeliveryInfo?,
        itemNo: String? = null,
    ): SrpEvent? = buildTrackingEvent(
        itemInfo = itemInfo,
        item = item,
        itemNo = itemNo,
        adapter = bindingAdapter,
        view = itemView,
        position = absoluteAdapterPosition,
    )
}
