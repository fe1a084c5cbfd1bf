/*
 * Holds one calculation-style option as read by Gson: its number, name, unit and price fields,
 * plus up to two InputValue entries, each with a name and a minimum and maximum. The companion
 * collectors turn those two entries into lists of names, minimums and maximums. The lazy
 * properties compute those lists once, on first read, and cache them. Equality and hashing cover
 * the nine serialized fields only, so the cached lists never affect comparisons.
 */
package app.checkout.model

import com.google.gson.annotations.SerializedName
import com.ebay.kr.gmarketui.activity.option.data.OptionType

class OptionCalculation {
    /**
     * Gson fills these private fields by reflection. When the object is built through its
     * no-argument constructor, a key missing from the JSON leaves the initial value written here,
     * such as 0 for optionNo or null for optionName.
     */
    @com.google.gson.annotations.SerializedName("optionNo")
    private val optionNo: Long = 0L


    @com.google.gson.annotations.SerializedName("optionName")
    private val optionName: String? = null

    @com.google.gson.annotations.SerializedName("unit")
    private val unit: String = ""

    @com.google.gson.annotations.SerializedName("unitPrice")
    private val unitPrice: Double = 0.0

    @com.google.gson.annotations.SerializedName("unitValue")
    private val unitValue: Int = 0

    @com.google.gson.annotations.SerializedName("minPrice")
    private val minPrice: Long = 0L


    @com.google.gson.annotations.SerializedName("unitText")
    private val unitText: String? = null

    @com.google.gson.annotations.SerializedName("inputValue1")
    private val inputValue1: InputValue? = null

    @com.google.gson.annotations.SerializedName("inputValue2")
    private val inputValue2: InputValue? = null


    init {
        val type = OptionType.Combination
    }


    /**
     * Lazy, so the list is built after Gson has written inputValue1 and inputValue2, not during
     * construction, when both are still null. The first read caches the result for the object's
     * lifetime.
     */
    val maxValues by lazy {
        collectMaxValues(this)
    }

    val names by lazy {
        collectNames(this)
    }

    val minValues by lazy {
        collectMinValues(this)
    }


    /**
     * Holds one input's label and bounds. Every field is nullable, and the bounds are Float, so
     * the collectors below convert them to Int.
     */
    class InputValue {
        @com.google.gson.annotations.SerializedName("name")
        val name: String? = null

        @com.google.gson.annotations.SerializedName("minValue")
        val minValue: Float? = null

        @com.google.gson.annotations.SerializedName("maxValue")
        val maxValue: Float? = null


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InputValue) return false

            if (name != other.name) return false
            if (minValue != other.minValue) return false
            if (maxValue != other.maxValue) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (minValue?.hashCode() ?: 0)
            result = 31 * result + (maxValue?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "InputValue(name=$name, minValue=$minValue, maxValue=$maxValue)"
        }
    }


    companion object {
        /**
         * Returns zero, one or two maximums, with inputValue1's first. An entry is skipped when
         * its InputValue or maxValue is null, so when only inputValue2 is set, the list holds that
         * one value at index 0. toInt truncates toward zero: 9.7 becomes 9 and -2.5 becomes -2.
         */
        @JvmStatic
        fun collectMaxValues(optionCalculation: OptionCalculation) : ArrayList<Int> {
            val collection = ArrayList<Int>()

            optionCalculation.inputValue1?.maxValue?.let { maxValue ->
                collection.add(maxValue.toInt())
            }

            optionCalculation.inputValue2?.maxValue?.let { maxValue ->
                collection.add(maxValue.toInt())
            }

            return collection
        }

        /**
         * Nulls are skipped separately in each collector, so names and the value lists can differ
         * in length or alignment. For example, if inputValue1 has a name but no maxValue, names
         * has two entries while maxValues has one.
         */
        @JvmStatic
        fun collectNames(optionCalculation: OptionCalculation) : ArrayList<String> {
            val collection = ArrayList<String>()

            optionCalculation.inputValue1?.name?.let { name ->
                collection.add(name)
            }

            optionCalculation.inputValue2?.name?.let { name ->
                collection.add(name)
            }

            return collection
        }

        /**
         * Uses the same order and null skipping as collectMaxValues, applied to minValue. A
         * minimum of 0.9 truncates to 0.
         */
        @JvmStatic
        fun collectMinValues(optionCalculation: OptionCalculation) : ArrayList<Int> {
            val collection = ArrayList<Int>()

            optionCalculation.inputValue1?.minValue?.let { minValue ->
                collection.add(minValue.toInt())
            }

            optionCalculation.inputValue2?.minValue?.let { minValue ->
                collection.add(minValue.toInt())
            }

            return collection
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionCalculation) return false

        if (optionNo != other.optionNo) return false
        if (optionName != other.optionName) return false
        if (unit != other.unit) return false
        // compareTo rather than == keeps equality in step with the Double hashCode below: NaN
        // matches NaN, and 0.0 differs from -0.0.
        if (unitPrice.compareTo(other.unitPrice) != 0) return false
        if (unitValue != other.unitValue) return false
        if (minPrice != other.minPrice) return false
        if (unitText != other.unitText) return false
        if (inputValue1 != other.inputValue1) return false
        if (inputValue2 != other.inputValue2) return false

        return true
    }

    /**
     * Mixes the fields in the same order as equals, using the multiply-by-31 scheme. Null fields
     * contribute 0, and Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = optionNo.hashCode()
        result = 31 * result + (optionName?.hashCode() ?: 0)
        result = 31 * result + unit.hashCode()
        result = 31 * result + unitPrice.hashCode()
        result = 31 * result + unitValue
        result = 31 * result + minPrice.hashCode()
        result = 31 * result + (unitText?.hashCode() ?: 0)
        result = 31 * result + (inputValue1?.hashCode() ?: 0)
        result = 31 * result + (inputValue2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OptionCalculation(optionNo=$optionNo, optionName=$optionName, sellUnitType=$unit, unitPrice=$unitPrice, sellUnitValue=$unitValue, minSellPrice=$minPrice, _unitText=$unitText, _inputValue1=$inputValue1, _inputValue2=$inputValue2)"
    }
}
