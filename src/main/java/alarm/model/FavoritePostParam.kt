/*
 * Holds a customer number and a goods code string under "CustNo" and "GoodsCodeList", and bases
 * equality and hashing on both.
 */
package alarm.model

import com.google.gson.annotations.SerializedName

class FavoritePostParam {
    /**
     * Both fields are public var, so changing one after storing the object in a hash-based set or
     * map changes its hashCode.
     */
    @SerializedName("CustNo")
    var custNo: String? = null

    /**
     * A single String, not a collection; this class neither splits nor checks its contents.
     */
    @SerializedName("GoodsCodeList")
    var goodsCodeList: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoritePostParam) return false

        if (custNo != other.custNo) return false
        if (goodsCodeList != other.goodsCodeList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = custNo?.hashCode() ?: 0
        result = 31 * result + (goodsCodeList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FavoritePostParam(custNo=$custNo, goodsCodeList=$goodsCodeList)"
    }


}
