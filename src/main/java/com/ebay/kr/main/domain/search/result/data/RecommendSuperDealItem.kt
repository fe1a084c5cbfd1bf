/*
 * Wraps a search item detail as a recommended super deal row that can be bound and compared in a
 * list, picking a List or Gallery layout from its data.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import m1.BindableItem
import com.ebay.kr.mage.arch.list.ListItem

data class RecommendSuperDealItem(
    val data: SearchItemDetail,
    val type: DealType = if ((data.Z()?.size ?: 0) == 1) DealType.List else DealType.Gallery,
    private val designName: String? = null
) : BindableItem<com.ebay.kr.main.domain.search.result.data.RecommendSuperDealItem>(),
    ListItem<com.ebay.kr.main.domain.search.result.data.RecommendSuperDealItem> {

    /**
     * Read from W() once, on first access, then cached; it is not part of the data-class equality.
     */
    private val exposureLazy = lazy { this.data.W()?.exposure }
    override val exposureData: AUTData? get() = exposureLazy.value

    override fun getDesignName(): String? = designName
    /**
     * Relies on generated equality over data, type and designName.
     */
    override fun isItemsSame(target: com.ebay.kr.main.domain.search.result.data.RecommendSuperDealItem): Boolean = (this == target)
    override fun isContentsSame(target: com.ebay.kr.main.domain.search.result.data.RecommendSuperDealItem): Boolean = false

    enum class DealType {
        List,
        Gallery
    }
}
