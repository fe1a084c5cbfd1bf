/*
 * Wraps one entry of an option response: a raw optionType string plus four nullable payloads, any
 * of which the JSON may fill. parseOptionType turns the string into an OptionType. OptionResponse2
 * reads the payload fields directly to sort entries by kind.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName
import com.ebay.kr.gmarketui.activity.option.data.OptionType

class OptionList {
    @com.google.gson.annotations.SerializedName("optionType")
    private val optionType: String? = null

    @com.google.gson.annotations.SerializedName("optionCombination")
    val optionCombination: OptionCombination? = null

    @com.google.gson.annotations.SerializedName("optionSelection")
    val optionSelection: OptionSelection? = null

    @com.google.gson.annotations.SerializedName("optionCalculation")
    val optionCalculation: OptionCalculation? = null

    @com.google.gson.annotations.SerializedName("optionText")
    val optionText: OptionText? = null


    /**
     * Computed once, on first read. An exception thrown while parsing is not cached, so a later
     * read retries.
     */
    private val parsedOptionType by lazy {
        parseOptionType(this)
    }


    companion object {
        /**
         * A null optionType gives null without parsing. Otherwise valueOf needs the exact,
         * case-sensitive constant name and, as enum valueOf does, throws IllegalArgumentException
         * for any other string.
         */
        fun parseOptionType(optionList: OptionList) : OptionType? {
            return optionList.optionType?.let { type ->
                OptionType.valueOf(type)
            }
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionList) return false

        if (optionType != other.optionType) return false
        if (optionCombination != other.optionCombination) return false
        if (optionSelection != other.optionSelection) return false
        if (optionCalculation != other.optionCalculation) return false
        if (optionText != other.optionText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = optionType?.hashCode() ?: 0
        result = 31 * result + (optionCombination?.hashCode() ?: 0)
        result = 31 * result + (optionSelection?.hashCode() ?: 0)
        result = 31 * result + (optionCalculation?.hashCode() ?: 0)
        result = 31 * result + (optionText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OptionList(_optionType=$optionType, optionCombination=$optionCombination, optionSelection=$optionSelection, optionCalculation=$optionCalculation, optionText=$optionText)"
    }
}
