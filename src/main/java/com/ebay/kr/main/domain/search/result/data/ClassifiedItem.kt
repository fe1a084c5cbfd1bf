/*
 * Wraps nullable item card data as a list item and filter item, labelled by its design name.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class ClassifiedItem(
    val data: ItemCardData?,
    override val designName: String? = null,
) : BaseListItem<ClassifiedItem>(), FilterItem<ClassifiedItem> {

    /**
     * For Benchmarkable
     */
    override val exposure: AUTData? by lazy { data?.trackingData?.exposure }

    override val label: String?
        get() = designName

    /**
     * Content equality compares only the card data and ignores designName, while isItemsSame below
     * uses data-class equality over both constructor fields.
     */
    override fun isContentsSame(target: ClassifiedItem) = this.data == target.data

    override fun isItemsSame(target: ClassifiedItem) = this == target
}
