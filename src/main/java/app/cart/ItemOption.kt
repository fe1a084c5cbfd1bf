/*
 * Describes one item option as two numbers, an option number, a type string and a text value, all
 * nullable and mapped by Gson. Equality and hashing cover all five fields, so options with the
 * same values compare equal.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class ItemOption(
    @SerializedName("numberValue1") val numberValue1: Int?,
    @SerializedName("numberValue2") val numberValue2: Int?,
    @SerializedName("optionNo") val optionNo: Long?,
    @SerializedName("optionType") val optionType: String?,
    @SerializedName("textValue") val textValue: String?
) {
    /**
     * Fields are checked in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemOption) return false
        if (numberValue1 != other.numberValue1) return false
        if (numberValue2 != other.numberValue2) return false
        if (optionNo != other.optionNo) return false
        if (optionType != other.optionType) return false
        if (textValue != other.textValue) return false
        return true
    }

    /**
     * Example: numberValue1 = 1 with the rest null gives 1, 31, 961, 29791, then 923521; larger
     * values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = numberValue1?.hashCode() ?: 0
        result = 31 * result + (numberValue2?.hashCode() ?: 0)
        result = 31 * result + (optionNo?.hashCode() ?: 0)
        result = 31 * result + (optionType?.hashCode() ?: 0)
        result = 31 * result + (textValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemOption(numberValue1=$numberValue1, numberValue2=$numberValue2, optionNo=$optionNo, optionType=$optionType, textValue=$textValue)"
    }
}
