/*
 * Holds a text option's number and name as read by Gson, and gives them value equality, hashing
 * and a readable string.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName
import com.ebay.kr.gmarketui.activity.option.data.OptionType

class OptionText {
    @com.google.gson.annotations.SerializedName("optionNo")
    private val optionNo: Long = 0L


    /**
     * Declared non-null, so hashCode calls optionName.hashCode() directly, where the nullable
     * fields in the other models fall back to 0.
     */
    @com.google.gson.annotations.SerializedName("optionName")
    private val optionName: String = ""


    init {
        val type = OptionType.Combination
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionText) return false

        if (optionNo != other.optionNo) return false
        if (optionName != other.optionName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = optionNo.hashCode()
        result = 31 * result + optionName.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptionText(optionNo=$optionNo, optionName=$optionName)"
    }
}
