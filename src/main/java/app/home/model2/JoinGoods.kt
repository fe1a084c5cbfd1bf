/*
 * Holds the price text and its color for a bundled product, parsed by Gson, with value-based
 * equality over both fields.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

/** 결합상품 구성정보. */
class JoinGoods {

    /** 가격, 단위, 결합조건 텍스트. */
    @SerializedName("priceText")
    val priceText: String? = null

    /** 텍스트 색상 */
    @SerializedName("priceTextColor")
    val priceTextColor: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinGoods) return false

        if (priceText != other.priceText) return false
        if (priceTextColor != other.priceTextColor) return false

        return true
    }

    /**
     * With priceText null and priceTextColor "a", the result is 31*0 + 97 = 97; with both null it
     * is 0.
     */
    override fun hashCode(): Int {
        var result = priceText?.hashCode() ?: 0
        result = 31 * result + (priceTextColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "JoinGoods(priceText=$priceText, priceTextColor=$priceTextColor)"
    }
}
