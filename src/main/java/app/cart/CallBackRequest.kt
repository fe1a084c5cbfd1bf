/*
 * Models a callback payload as Gson-mapped fields: two URLs, an app type, a flag held as a string,
 * and a list of items, with nested ItemData and OptionData shapes for item rows and their
 * name/value options. Every field is private and read-only, so values enter only through the
 * constructor or Gson. Each class defines its own value equality, a matching hash and a readable
 * toString.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class CallBackRequest(
    @SerializedName("closeUrl") private val closeUrl: String? = null,
    @SerializedName("myPageUrl") private val myPageUrl: String? = null,
    @SerializedName("appType") private val appType: String? = null,
    @SerializedName("isCsPlatformUseItem") private val isCsPlatformUseItem: String? = null,
    @SerializedName("items")
    private val items: List<Any>? = null
) {
    /**
     * One item row: number, period, amount, monthly fee, quantity and its options. Every property
     * defaults to null, so any of them may be omitted.
     */
    class ItemData(
        @SerializedName("itemNo") private val itemNo: String? = null,
        @SerializedName("period") private val period: Int? = null,
        @SerializedName("amount") private val amount: Double? = null,
        @SerializedName("monthFee") private val monthFee: Double? = null,
        @SerializedName("qty") private val qty: Int? = null,
        @SerializedName("options") private val options: List<OptionData>? = null
    ) {
        /**
         * Two items are equal only when all six properties match; options compares as lists, so
         * element order matters and each OptionData is checked through its own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemData) return false
            if (itemNo != other.itemNo) return false
            if (period != other.period) return false
            if (amount != other.amount) return false
            if (monthFee != other.monthFee) return false
            if (qty != other.qty) return false
            if (options != other.options) return false
            return true
        }

        /**
         * Hashes the same six properties as equals, in the same order, with the 31-multiplier
         * pattern and null counted as 0, so equal items hash alike; Int overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result = itemNo?.hashCode() ?: 0
            result = 31 * result + (period?.hashCode() ?: 0)
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (monthFee?.hashCode() ?: 0)
            result = 31 * result + (qty?.hashCode() ?: 0)
            result = 31 * result + (options?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ItemData(itemNo=$itemNo, period=$period, amount=$amount, monthFee=$monthFee, qty=$qty, options=$options)"
        }
    }

    /**
     * A name/value string pair attached to an item.
     */
    class OptionData(
        @SerializedName("name") private val name: String? = null,
        @SerializedName("value") private val value: String? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OptionData) return false
            if (name != other.name) return false
            if (value != other.value) return false
            return true
        }

        /**
         * With both fields null the hash is 0; with only value set it equals value.hashCode(),
         * because 31 * 0 adds nothing.
         */
        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OptionData(name=$name, value=$value)"
        }
    }

    /**
     * Compares the five constructor properties; items uses List equality, so two requests with the
     * same items in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallBackRequest) return false
        if (closeUrl != other.closeUrl) return false
        if (myPageUrl != other.myPageUrl) return false
        if (appType != other.appType) return false
        if (isCsPlatformUseItem != other.isCsPlatformUseItem) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = closeUrl?.hashCode() ?: 0
        result = 31 * result + (myPageUrl?.hashCode() ?: 0)
        result = 31 * result + (appType?.hashCode() ?: 0)
        result = 31 * result + (isCsPlatformUseItem?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CallBackRequest(closeUrl=$closeUrl, myPageUrl=$myPageUrl, appType=$appType, isCsPlatformUseItem=$isCsPlatformUseItem, items=$items)"
    }
}
