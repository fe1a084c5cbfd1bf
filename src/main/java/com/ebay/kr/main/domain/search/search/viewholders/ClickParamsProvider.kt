/*
 * Hands the tracker the view holder's shared tracking map, filled before send, for chip clicks.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import com.ebay.kr.montelena.TrackingDataProvider

class ClickParamsProvider(private val holder: RecentKeywordItemViewHolder) : TrackingDataProvider {
    override fun build(): Any {
        return holder.trackingParams
    }
}
