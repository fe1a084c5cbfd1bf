/*
 * Wraps an ItemCardDetail as a filterable list row. Diffing matches rows by data-class equality,
 * but contents never compare as the same. The exposure tracking is read once and cached.
 */
package com.ebay.kr.main.domain.search.result.data

import listitem.BaseListItem
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem

data class ItemListContainerItemData(
    val data: ItemCardDetail,
    override val designName: String? = null,
) : BaseListItem<ItemListContainerItemData>(), FilterItem<ItemListContainerItemData> {

    override val isItems: Boolean
        get() = true

    override fun isItemsSame(target: ItemListContainerItemData): Boolean = this == target

    /**
     * Always false, so even an equal row is reported as having changed contents.
     */
    override fun isContentsSame(target: ItemListContainerItemData): Boolean = false

    /**
     * Starts at 0 until a caller sets it.
     */
    @get:JvmName("getListPosition") @set:JvmName("setListPosition") var position: Int = 0

    override fun getDesignLabel(): String? = designName

    /**
     * Read from data on the first exposure() call; later calls reuse that value.
     */
    private val _exposure by lazy { data.aTrackingData?.exposure }

    override fun exposure(): AUTData? {
        return _exposure
    }
}
