/*
 * Holds an order policy read by Gson: prices, buy-unit and minimum counts, and order-limit
 * settings. Six counters and flags are public vars; within this class the private fields are read
 * only by equals, hashCode and toString. Every Int starts at 0 and isOrderLimit at false, so when
 * Gson uses the no-argument constructor, an absent key cannot be told apart from an explicit zero
 * or false.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName

class OrderPolicy {
    @com.google.gson.annotations.SerializedName("branchPrice")
    private var branchPrice: Int = 0

    @com.google.gson.annotations.SerializedName("buyUnitCount")
    var buyUnitCount: Int = 0

    @com.google.gson.annotations.SerializedName("discountPrice")
    private var discountPrice: Int = 0

    @com.google.gson.annotations.SerializedName("isOrderLimit")
    var isOrderLimit: Boolean = false

    @com.google.gson.annotations.SerializedName("minBuyCount")
    var minBuyCount: Int = 0

    @com.google.gson.annotations.SerializedName("minSellAmount")
    var minSellAmount: Int = 0

    @com.google.gson.annotations.SerializedName("orderLimitCnt")
    var orderLimitCnt: Int = 0

    @com.google.gson.annotations.SerializedName("orderLimitPeriod")
    private var orderLimitPeriod: Int = 0

    @com.google.gson.annotations.SerializedName("orderPossibleCnt")
    var orderPossibleCnt: Int = 0

    @com.google.gson.annotations.SerializedName("price")
    private var price: Int = 0


    /**
     * The only nullable field, so it is the only one hashCode guards with a 0 fallback.
     */
    @com.google.gson.annotations.SerializedName("pricePrefix")
    private var pricePrefix: String? = null

    @com.google.gson.annotations.SerializedName("sellPrice")
    private var sellPrice: Int = 0


    /**
     * All twelve fields take part, public and private alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderPolicy) return false

        if (branchPrice != other.branchPrice) return false
        if (buyUnitCount != other.buyUnitCount) return false
        if (discountPrice != other.discountPrice) return false
        if (isOrderLimit != other.isOrderLimit) return false
        if (minBuyCount != other.minBuyCount) return false
        if (minSellAmount != other.minSellAmount) return false
        if (orderLimitCnt != other.orderLimitCnt) return false
        if (orderLimitPeriod != other.orderLimitPeriod) return false
        if (orderPossibleCnt != other.orderPossibleCnt) return false
        if (price != other.price) return false
        if (pricePrefix != other.pricePrefix) return false
        if (sellPrice != other.sellPrice) return false

        return true
    }

    /**
     * Each Int field enters the hash as its own value. The boolean uses 1231 for true and 1237 for
     * false, the same constants as java.lang.Boolean.hashCode. 31 * result wraps on overflow,
     * which only changes the hash value and never throws.
     */
    override fun hashCode(): Int {
        var result = branchPrice
        result = 31 * result + buyUnitCount
        result = 31 * result + discountPrice
        result = 31 * result + if (isOrderLimit) 1231 else 1237
        result = 31 * result + minBuyCount
        result = 31 * result + minSellAmount
        result = 31 * result + orderLimitCnt
        result = 31 * result + orderLimitPeriod
        result = 31 * result + orderPossibleCnt
        result = 31 * result + price
        result = 31 * result + (pricePrefix?.hashCode() ?: 0)
        result = 31 * result + sellPrice
        return result
    }

    override fun toString(): String {
        return "OrderPolicy(branchPrice=$branchPrice, buyUnitCount=$buyUnitCount, discountPrice=$discountPrice, isOrderLimit=$isOrderLimit, minBuyCount=$minBuyCount, minSellAmount=$minSellAmount, orderLimitCnt=$orderLimitCnt, orderLimitPeriod=$orderLimitPeriod, orderPossibleCnt=$orderPossibleCnt, price=$price, pricePrefix=$pricePrefix, sellPrice=$sellPrice)"
    }
}
