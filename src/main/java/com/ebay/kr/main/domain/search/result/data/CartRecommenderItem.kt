/*
 * Models a full-span cart recommendation block with a title, a list of item cards and optional
 * tracking data, usable in filter lists. Whether a divider is drawn follows needDivider, which
 * defaults to true. Exposure comes lazily from aTrackingData and is null when that data is absent.
 * equals, hashCode and toString are written out over all five constructor fields.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class CartRecommenderItem(val title: Title, val itemCardList: List<ItemInfo>,
                          val needDivider: Boolean = true, override val designName: String? = null, val aTrackingData: ATrackingData? = null) : BaseListItem<CartRecommenderItem>(), FilterItem<CartRecommenderItem> {

    override fun isNeedDividerState(): Boolean {
        return needDivider
    }

    /**
     * Returns true unconditionally, so the block takes the whole row whatever the column count.
     */
    override fun isFullSpan(): Boolean {
        return true
    }

    /**
     * Computed on first access and then reused, so a later lookup does not read aTrackingData
     * again.
     */
    override val exposure: AUTData? by lazy { aTrackingData?.exposure }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartRecommenderItem) return false

        if (title != other.title) return false
        if (itemCardList != other.itemCardList) return false
        if (needDivider != other.needDivider) return false
        if (designName != other.designName) return false
        if (aTrackingData != other.aTrackingData) return false

        return true
    }

    /**
     * Combines the fields in declaration order with the usual multiplier 31, and a null designName
     * or aTrackingData contributes 0, matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + itemCardList.hashCode()
        result = 31 * result + needDivider.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        result = 31 * result + (aTrackingData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CartRecommenderItem(title=$title, itemCardList=$itemCardList, needDivider=$needDivider, designName=$designName, aTrackingData=$aTrackingData)"
    }
}
