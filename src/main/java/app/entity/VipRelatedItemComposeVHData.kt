/*
 * Wraps one related item's display data with its position and its click and exposure tracking for
 * a list row, and defines equality over those seven constructor values. exposureKeyData, the one
 * mutable property, is left out of equals, hashCode and toString, so setting it never changes
 * whether two rows are equal.
 */
package app.entity

import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.arch.data.ExposureKeyData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

class VipRelatedItemComposeVHData(
    @JvmField
    val data: VipRelatedItemUiData,
    val index: Int,
    val aTrackingClick: AUTData?,
    val utsTrackingClick: UTSTrackingDataV2?,
    val rootGoodsCode: String,
    val itemNo: String,
    override val exposure: AUTData?
) : BaseExposableDataItem() {
    override var exposureKeyData: ExposureKeyData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VipRelatedItemComposeVHData) return false

        // index takes part in equality, so the same item data at another position is a different
        // row.
        return data == other.data &&
                index == other.index &&
                aTrackingClick == other.aTrackingClick &&
                utsTrackingClick == other.utsTrackingClick &&
                rootGoodsCode == other.rootGoodsCode &&
                itemNo == other.itemNo &&
                exposure == other.exposure
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        // slot of the cart click callback, which is always null
        result = 31 * result
        result = 31 * result + index
        result = 31 * result + (aTrackingClick?.hashCode() ?: 0)
        result = 31 * result + (utsTrackingClick?.hashCode() ?: 0)
        result = 31 * result + rootGoodsCode.hashCode()
        result = 31 * result + itemNo.hashCode()
        result = 31 * result + (exposure?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints a fixed onCartClick=null entry alongside the seven compared values.
     */
    override fun toString(): String {
        return "VipRelatedItemComposeVHData(" +
                "data=$data, " +
                "onCartClick=null, " +
                "index=$index, " +
                "aTrackingClick=$aTrackingClick, " +
                "utsTrackingClick=$utsTrackingClick, " +
                "rootGoodsCode=$rootGoodsCode, " +
                "itemNo=$itemNo, " +
                "exposure=$exposure)"
    }
}
