/*
 * Wraps an optional Title and display flags as an item that is both a list item and a filter item.
 * It provides cached exposure tracking data and the checks used to compare items. Logging,
 * primary, position and section queries each call FilterItem's implementation explicitly.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

/**
 * 모듈형 데이터 상에서 Region Item
 *
 * */
data class ItemCardModuleRegionItem (
    val data : Title?,
    val visible : Boolean,
    val needDivider : Boolean = true,
    val isZeroAd : Boolean = false,
    override val designName : String? = null,
    val aTrackingData : ATrackingData? = null,
) : BaseListItem<ItemCardModuleRegionItem>(), FilterItem<ItemCardModuleRegionItem> {

    /**
     * Computed on first access and then reused. It is null when aTrackingData is null.
     */
    private val exposure: AUTData? by lazy {
        aTrackingData?.getExposure()
    }

    override fun getExposureData() = exposure

    override fun isLoggable(): Boolean {
        return super<FilterItem>.isLoggable()
    }

    override fun isClickLoggable(): Boolean {
        return super<FilterItem>.isClickLoggable()
    }

    override fun isImpressionLoggable(): Boolean {
        return super<FilterItem>.isImpressionLoggable()
    }

    override fun isDividerShown(): Boolean {
        return needDivider
    }

    /**
     * Only data and visible are compared. An item that differs only in needDivider, isZeroAd,
     * designName or aTrackingData counts as having the same contents.
     */
    override fun isContentsSame(target: ItemCardModuleRegionItem): Boolean {
        if (data != target.data || visible != target.visible) return false


        return true
    }

    /**
     * Uses data class equality over every constructor property, so a difference in any flag,
     * including needDivider, makes it a different item.
     */
    override fun isItemsSame(target: ItemCardModuleRegionItem): Boolean {
        return target == this
    }

    override fun isPrimary(): Boolean {
        return super<FilterItem>.isPrimary()
    }

    override fun getPosition(): Int {
        return super<FilterItem>.getPosition()
    }

    override fun getSectionName(): String? {
        return super<FilterItem>.getSectionName()
    }

}
