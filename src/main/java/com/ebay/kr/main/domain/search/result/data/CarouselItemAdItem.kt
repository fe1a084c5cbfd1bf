/*
 * Wraps an ItemCardContainerData as a carousel ad list item that can appear in filter lists.
 * Tracking exposure is read lazily from the wrapped data. Equality and hashing use only data and
 * designName, so the mutable parcelable is ignored.
 */
package com.ebay.kr.main.domain.search.result.data

import android.os.Parcelable
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import com.ebay.kr.mage.common.extension.isEmptyOrNull
import listitem.BaseListItem

data class CarouselItemAdItem(val data: ItemCardContainerData, override val designName: String? = null) : BaseListItem<CarouselItemAdItem>(), FilterItem<CarouselItemAdItem> {

    /**
     * Returns false for any target, whereas isItemsSame relies on the equals override below.
     */
    override fun isContentsSame(target: CarouselItemAdItem): Boolean {
        return false
    }

    override fun isItemsSame(target: CarouselItemAdItem): Boolean {
        return this == target
    }

    var parcelable: Parcelable? = null

    override val exposure: AUTData? by lazy { data.trackingData?.exposure }

    fun hasTitleText(): Boolean {
        return this.data.title?.mainText.isEmptyOrNull() || this.data.title?.subText.isEmptyOrNull()
    }

    /**
     * parcelable is left out of equals and hashCode, so two items differing only in it compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselItemAdItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CarouselItemAdItem(data=$data, designName=$designName)"
    }
}
