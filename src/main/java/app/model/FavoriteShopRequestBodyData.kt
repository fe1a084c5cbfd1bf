/*
 * Builds the JSON body for the favourite-shop calls. The constructor value is sent under the key
 * itemNo, and sellCustNo is sent as initialised. Equality and hashing cover both fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

class FavoriteShopRequestBodyData(@SerializedName("itemNo") private val callType: String) {
    @SerializedName("sellCustNo")
    private val sellCustNo: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteShopRequestBodyData) return false

        if (callType != other.callType) return false
        if (sellCustNo != other.sellCustNo) return false

        return true
    }

    /**
     * Neither field is nullable, so both hash codes are combined directly with the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = callType.hashCode()
        result = 31 * result + sellCustNo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ANNAFavoriteShopRequestBodyData(callType=$callType, sellCustNo=$sellCustNo)"
    }
}
