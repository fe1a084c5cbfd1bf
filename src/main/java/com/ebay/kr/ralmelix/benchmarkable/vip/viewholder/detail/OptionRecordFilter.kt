/*
 * A function object that takes a LandingFactory, creates a landing from the holder's context and
 * the selected option's landing URL, launches it and returns the launch result.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.viewholder.detail

import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.RecommendItemsData
import landing.LandingFactory

internal class OptionRecordFilter(
    private val holder: BSDRecommendItemsViewHolder,
    private val option: RecommendItemsData.Option
) : (LandingFactory) -> Boolean {
    override fun invoke(filter: LandingFactory): Boolean {
        val key = filter.create(
            holder.context,
            option.landingUrl
        )

        return key.launch(holder.context)
    }
}
