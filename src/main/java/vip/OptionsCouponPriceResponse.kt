/*
 * Models the response with coupon-applied prices for item options, with fields mapped to JSON keys
 * through @SerializedName. It holds a list of entries, each with an option number, the price after
 * coupons and the display texts for that price. Entries and the whole response compare, hash and
 * print by value, and every field may be null.
 */
package vip

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

class OptionsCouponPriceResponse {
    /**
     * Null when the key is absent. A null list and an empty list are unequal: null hashes to 0,
     * while an empty list hashes to 1.
     */
    @SerializedName("optionList")
    var optionList: List<OptionCouponPriceInfos>? = null

    class OptionCouponPriceInfos{
        @SerializedName("optionNo")
        var optionNo: String? = null

        @SerializedName("couponAppliedPrice")
        var couponAppliedPrice: String? = null

        @SerializedName("couponAppliedPriceTexts")
        var couponAppliedPriceTexts: List<DisplayText>? = null

        /**
         * Compares optionNo, then the applied price, then the texts, returning false at the first
         * mismatch.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                                this === other ->
                {true}
                other !is OptionCouponPriceInfos ->
                    {false}
                optionNo != other.optionNo ->
                    {false}
                couponAppliedPrice != other.couponAppliedPrice ->
                    {false}
                else ->
                    {couponAppliedPriceTexts == other.couponAppliedPriceTexts}
                }
        }

        override fun hashCode(): Int {
            // With all three fields null the hash is 0. With only optionNo set to a string s, it
            // is s.hashCode() * 961, from (h*31 + 0)*31 + 0.
            return (((optionNo?.hashCode() ?: 0) * 31) +
                    (couponAppliedPrice?.hashCode() ?: 0)) * 31 +
                    (couponAppliedPriceTexts?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "OptionCouponPriceInfos(optionNo=$optionNo, couponAppliedPrice=$couponAppliedPrice, couponAppliedPriceTexts=$couponAppliedPriceTexts)"
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is OptionsCouponPriceResponse && optionList == other.optionList
        }
    }

    override fun hashCode(): Int {
        return optionList?.hashCode() ?: 0
    }

    override fun toString(): String {
        // A null list prints as the text null, because string concatenation turns null into null.
        return ("OptionsCouponPriceResponse(optionCouponPriceInfos=" + optionList?.let { it } + ")")
    }
}
