/*
 * Holds one service entry of a display group as a parcelable list item. It is built from a
 * ThumbnailComponentModel, with missing strings turned into empty ones. dispGroupType selects the
 * UI tag.
 */
package com.ebay.kr.main.domain.welvoria.data.local

import android.os.Parcelable
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import app.diff2.DiffableItem
import com.ebay.kr.mage.arch.list.ListItem
import kotlinx.parcelize.Parcelize
import app.home.model2.ThumbnailComponentModel

@Parcelize
data class WelvoRia(
    val serviceSeq: Long = 0,
    val serviceNm: String = "",
    val imageUrl: String = "",
    val priority: Long = 0,
    val lnkUrl: String = "",
    val isNew: Boolean = false,

    val dispGroupType: Int = 1,

    var uts: UTSTrackingDataV2? = null,
    var index: Int = -1,

) : DiffableItem, ListItem<Any?>, Parcelable {

    /**
     * Copies the model's fields. A null name, image or landing URL becomes an empty string, and
     * groupType and idx default to 1 and -1, as in the primary constructor.
     */
    constructor(service: ThumbnailComponentModel, groupType: Int = 1, idx: Int = -1) : this(
        serviceSeq = service.serviceSeq,
        serviceNm = service.serviceName ?: "",
        imageUrl = service.serviceImage ?: "",
        priority = service.priority,
        lnkUrl = service.landingUrl ?: "",
        isNew = service.isNew,

        dispGroupType = groupType,

        uts = service.uts,
        index = idx,
    )

    /** A service of a thumbnail section at [position] of the section's list (its [index]), as WelvoRiaSectionViewHolder builds them. */
    constructor(service: ThumbnailComponentModel, position: Int) : this(service, 1, position)
    /**
     * With the data source's ordinal mapping (WelvoRia 0, Service 1, Help 2), type 0 falls to the
     * else branch and gets the tag WelvoRia.
     */
    val uiTag: String
        get() = when (dispGroupType) {
            1 -> "WelvoRiaService"
            2 -> "WelvoRiaHelp"
            else -> "WelvoRia"
        }


    /**
     * Data-class equality compares every constructor property, including the mutable uts and
     * index, so the same service at another index counts as a different item.
     */
    override fun isItemsSame(that: Any?): Boolean = this == that

    override fun isContentsSame(that: Any?): Boolean = false

    companion object {
        const val ITEM_TYPE_DUMMY = -100
    }
}
