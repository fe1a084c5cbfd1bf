/*
 * A function object that takes a LandingFactory, creates a landing from the holder's context and
 * the recommended item's landing URL, launches it and returns the launch result.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.viewholder.detail

import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.RecommendItem
import landing.LandingFactory

internal class ItemRecordFilter(
    private val holder: BSDRecommendItemsViewHolder,
    private val item: RecommendItem
) : (LandingFactory) -> Boolean {
    override fun invoke(filter: LandingFactory): Boolean {
        val key = filter.create(
            holder.context,
            item.landingUrl
        )

        return key.launch(holder.context)
    }
}
