/*
 * Builds the request body for coupon-applied prices of item options, with fields mapped to JSON
 * keys through @SerializedName. It holds an added price, an original price and a list of options,
 * each option being a number with its price. All values are strings, and both the request and each
 * option compare, hash and print by value.
 */
package vip

import com.google.gson.annotations.SerializedName

class OptionsCouponPriceRequest(
    @SerializedName("branchAddPrice") var branchAddPrice: String?,
    @SerializedName("originPrice") var originPrice: String?,
    itemOptions: ArrayList<ItemOption>
) {
    /**
     * The constructor takes an ArrayList, but the field exposes that same list through the
     * read-only List type. Later changes made to the passed list still show here.
     */
    @SerializedName("itemOptions")
    val itemOptions: List<ItemOption> = itemOptions

    class ItemOption(
        @SerializedName("optionNo") val optionNo: String,
        @SerializedName("optionPrice") val optionPrice: String
    ) {
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is ItemOption -> false
                optionNo != other.optionNo -> false
                else -> optionPrice == other.optionPrice
            }
        }

        override fun hashCode(): Int {
            // Both fields are non-null, so no null fallback is needed. An option hashes as
            // optionNo's hash * 31 plus optionPrice's hash.
            return optionNo.hashCode() * 31 + optionPrice.hashCode()
        }

        override fun toString(): String {
            return "ItemOption(optionNo=$optionNo, optionPrice=$optionPrice)"
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is OptionsCouponPriceRequest -> false
            // Option lists are equal only when they hold equal options in the same order, as List
            // equality requires.
            itemOptions != other.itemOptions -> false
            branchAddPrice != other.branchAddPrice -> false
            else -> originPrice == other.originPrice
        }
    }

    override fun hashCode(): Int {
        // Folds itemOptions, branchAddPrice and originPrice with 31, using 0 for a null price.
        return ((((itemOptions.hashCode() * 31) + (branchAddPrice?.hashCode() ?: 0)) * 31) + (originPrice?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "OptionsCouponPriceRequest(itemOptions=$itemOptions, branchAddPrice=$branchAddPrice, originPrice=$originPrice)"
    }
}
