/*
 * Wraps optional BrandListData as a list entry exposing its tracking exposure, diffed by value
 * equality.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class RelatedKeywordItem(
    val data: BrandListData?,
    override val designName: String? = null
) : BaseListItem<RelatedKeywordItem>(), FilterItem<RelatedKeywordItem> {

    override val exposure by lazy {
        data?.tracking?.exposure
    }

    // Diff
    override fun isItemsSame(target: RelatedKeywordItem): Boolean =
        this == target

    /**
     * Ignores designName, so entries differing only there count as same content; two null data
     * values also match.
     */
    override fun isContentsSame(target: RelatedKeywordItem): Boolean =
        this.data == target.data
}
