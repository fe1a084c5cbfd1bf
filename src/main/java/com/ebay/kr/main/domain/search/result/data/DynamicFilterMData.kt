/*
 * Holds the parsed dynamic filter lists and exposes them as a tab-title section and a
 * group-details section, each created lazily once per instance.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupDetailListModel
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterModel
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicGroupFilterTabListItem
import com.google.gson.annotations.SerializedName

/**
 * 동적 필터 리스트 메인
 */
data class DynamicFilterMData(
    @SerializedName("tabs")
    val tabs: List<DynamicFilterTab> = listOf(),
    @SerializedName("filterSections")
    val filterSections: List<DynamicFilterSection> = listOf(),
    @SerializedName("buttonMore")
    val buttonMore: SearchResultItem? = null
) : DynamicFilterBase(), DynamicFilterModel {

    override val detailsSection: DynamicFilterGroupDetailListModel
        get() = groupDetails

    /**
     * Each section is given this object, so it reads tabs and filterSections from it on each
     * access instead of copying them.
     */
    private val groupFilterTabTitlesLazy = lazy { DynamicFilterTabTitles(this) }
    /**
     * Caching matters because DynamicFilterGroupDetails carries a mutable isSelected flag, which a
     * fresh object on each read would lose.
     */
    private val groupDetailsLazy = lazy { DynamicFilterGroupDetails(this) }

    override val tabTitleSection: DynamicGroupFilterTabListItem
        get() = groupFilterTabTitles

    private val groupDetails
        get() = groupDetailsLazy.value

    private val groupFilterTabTitles
        get() = groupFilterTabTitlesLazy.value
}
