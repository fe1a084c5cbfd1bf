package app.model

import Tf.b_2

/**
 * The constructor value callType is written under the key itemNo, not callType.
 */
class FavoriteShopRequestBodyData(@b_2("itemNo") private val callType: String) {
    @b_2("sellCustNo")
    private val sellCustNo: String = ""

    /**
     * Equality uses callType and sellCustNo, but since sellCustNo is fixed at construction, only
     * callType can tell two instances apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteShopRequestBodyData) return false

        if (callType != other.callType) return false
        if (sellCustNo != other.sellCustNo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = callType.hashCode()
        result = 31 * result + sellCustNo.hashCode()
        return result
    }

    override fun toString(): String {
        return "ANNAFavoriteShopRequestBodyData(callType=$callType, sellCustNo=$sellCustNo)"
    }
}
