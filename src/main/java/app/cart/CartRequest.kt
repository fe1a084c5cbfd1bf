/*
 * Carries a cart request: a cart id, a branch service type and item requests, plus an optional
 * note set through the secondary constructor. giftType has a null initializer and is only
 * compared, hashed and printed here. Equality and hashing ignore note and extraEntries.
 */
package app.cart

import com.ebay.kr.vip.utils.AirBridgeDataDetail
import com.google.gson.annotations.SerializedName

class CartRequest(
    @SerializedName("cartPid") private val cartPid: String?,
    @SerializedName("branchServiceType") private val branchServiceType: String?,
    @SerializedName("items") private val items: List<CartItemRequest>?
) {
    /**
     * Not a constructor parameter, so callers of either constructor cannot set it; it starts as
     * null.
     */
    @SerializedName("giftType")
    private val giftType: GiftType? = null

    /**
     * Mutable, but within this class it is written only by the secondary constructor.
     */
    private var note: String? = null
    private var extraEntries: List<AirBridgeDataDetail>? = null

    /** A request that carries a note (the simple option screen's cart passes its fourth value here). */
    constructor(
        cartPid: String?,
        branchServiceType: String?,
        items: List<CartItemRequest>?,
        note: String?,
    ) : this(cartPid, branchServiceType, items) {
        // Runs after the primary constructor has set the other three fields.
        this.note = note
    }

    /**
     * Because note is left out, two requests that differ only in their notes compare equal and
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartRequest) return false
        if (cartPid != other.cartPid) return false
        if (branchServiceType != other.branchServiceType) return false
        if (items != other.items) return false
        if (giftType != other.giftType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cartPid?.hashCode() ?: 0
        result = 31 * result + (branchServiceType?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (giftType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CartRequest(cartPid=$cartPid, branchServiceType=$branchServiceType, items=$items, giftType=$giftType)"
    }
}
