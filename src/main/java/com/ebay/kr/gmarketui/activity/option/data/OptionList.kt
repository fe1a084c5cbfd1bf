/*
 * Holds one option entry parsed from JSON by Gson, in which each option-shape field may be present
 * or null, plus a raw type string that is turned into an OptionType only when first read.
 */
package com.ebay.kr.gmarketui.activity.option.data

import com.ebay.kr.vip.presentation.option.data.OptionResponse.Option.Combination as OptionCombination
import com.ebay.kr.vip.presentation.option.data.OptionResponse.Option.OptionText
import com.ebay.kr.vip.presentation.option.data.OptionResponse.Option.Selection as SolidButtonType
import com.google.gson.annotations.SerializedName

data class OptionList(
    @SerializedName("optionType") private val _optionType: String? = null,
    @SerializedName("optionCombination") val optionCombination: OptionCombination? = null,
    @SerializedName("optionSelection") val optionSelection: SolidButtonType? = null,
    @SerializedName("optionCalculation") val optionCalculation: OptionCalculation? = null,
    @SerializedName("optionText") val optionText: OptionText? = null
) {

    /**
     * A null raw value gives null. A string that matches no OptionType constant name throws
     * IllegalArgumentException here, on first read, not during parsing.
     */
    val optionType: OptionType? by lazy {
        _optionType?.let { OptionType.valueOf(it) }
    }

    /**
     * Prints the raw _optionType so that logging never runs the lazy parse.
     */
    override fun toString() = "OptionList(" +
        "_optionType=$_optionType, " +
        "optionCombination=$optionCombination, " +
        "optionSelection=$optionSelection, " +
        "optionCalculation=$optionCalculation, " +
        "optionText=$optionText" +
        ")"
}
