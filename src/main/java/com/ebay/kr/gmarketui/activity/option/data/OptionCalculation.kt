/*
 * Gson model for a calculated option priced per unit, which gives its up to two input fields to
 * the CalcItemOption contract as parallel lists of names, minimums and maximums.
 */
package com.ebay.kr.gmarketui.activity.option.data

import calcoption.CalcItemOption
import com.google.gson.annotations.SerializedName

data class OptionCalculation(
    @SerializedName("optionNo") override val optionNo: Long = 0,
    @SerializedName("optionName") override val optionName: String? = null,
    @SerializedName("unit") override val sellUnitType: String = "",
    @SerializedName("unitPrice") override val unitPrice: Double = 0.0,
    @SerializedName("unitValue") override val sellUnitValue: Int = 0,
    @SerializedName("minPrice") override val minSellPrice: Long = 0,
    @SerializedName("unitText") private val _unitText: String? = null,
    @SerializedName("inputValue1") private val _inputValue1: InputValue? = null,
    @SerializedName("inputValue2") private val _inputValue2: InputValue? = null,
) : CalcItemOption {
    /**
     * A fixed tag that is not read from JSON, so every instance reports Calculation.
     */
    val type: OptionType = OptionType.Calculation

    override val clauses: List<String> by lazy {
        listOfNotNull(
            _inputValue1?.name,
            _inputValue2?.name
        )
    }

    /**
     * toInt truncates the Float bounds, e.g. 2.7 becomes 2. A null bound is dropped, so this list
     * can be shorter than clauses and its indices may not line up.
     */
    override val sellRangeMinValues: List<Int> by lazy {
        listOfNotNull(
            _inputValue1?.minValue?.toInt(),
            _inputValue2?.minValue?.toInt()
        )
    }

    override val sellRangeMaxValues: List<Int> by lazy {
        listOfNotNull(
            _inputValue1?.maxValue?.toInt(),
            _inputValue2?.maxValue?.toInt()
        )
    }

    /**
     * One input field's label and its allowed numeric range, all nullable in JSON.
     */
    data class InputValue(
        @SerializedName("name") val name: String? = null,
        @SerializedName("minValue") val minValue: Float? = null,
        @SerializedName("maxValue") val maxValue: Float? = null
    )
}
