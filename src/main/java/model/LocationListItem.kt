package model

import com.ebay.kr.mage.arch.list.ListItem

/** A row of the mount layer's list, showing one [LocationItem]. */
data class LocationListItem(val item: LocationItem) : ListItem<LocationListItem> {
    override fun isItemsSame(target: LocationListItem): Boolean =
        item.groupSeq == target.item.groupSeq && item.branchSeq == target.item.branchSeq
}
