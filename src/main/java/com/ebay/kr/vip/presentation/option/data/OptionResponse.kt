package com.ebay.kr.vip.presentation.option.data

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.ui.common.DisplayText
import app.model.MultiSizeImage
import com.google.gson.annotations.SerializedName
import app.option.ui.OptionGroup
import app.detail.payment.OrderSection
import app.detail.payment.PaymentSection
import java.text.NumberFormat

data class OptionResponse(
    @SerializedName("itemNo") val itemNo: String = "",
    @SerializedName("optionList") val optionList: List<Option>? = null,
    @SerializedName("additionList") val additionList: List<AdditionalOption>? = null,
    @SerializedName("additionGuide") val additionGuide: List<DisplayText>? = null,
    @SerializedName("giftInfo") val giftInfo: GiftInfo? = null
) {
    enum class OptionType {
        @SerializedName("SELECTION")
        SELECTION,
        @SerializedName("COMBINATION")
        COMBINATION,
        @SerializedName("CALCULATION")
        CALCULATION,
        @SerializedName("TEXT")
        TEXT,
        /**
         * Has no SerializedName mapping and is the default when optionType is missing.
         */
        UNKNOWN
    }

    data class Option(
        @SerializedName("optionType") var optionType: OptionType = OptionType.UNKNOWN,
        @SerializedName("optionCombination") val optionCombination: Combination? = null,
        @SerializedName("optionSelection") val optionSelection: Selection? = null,
        @SerializedName("optionCalculation") val optionCalculation: Calculation? = null,
        @SerializedName("optionText") val optionText: OptionText? = null
    ) {
        /** The option's value part: its selection or combination group (null for an input option). */
        val valueInfo: Any?
            get() = optionSelection ?: optionCombination

        /** The option's input part: its calculation or text input (null for a value option). */
        val extraInfo: Any?
            get() = optionCalculation ?: optionText

        /** The selection group, as the option presenter names it ([Selection]). */
        typealias OptionSelection = Selection

        /** The calculation option, as the option screens name it ([Calculation]). */
        typealias OptionCalculation = Calculation

        data class Calculation(
            @SerializedName("optionNo") val optionNo: Long = 0,
            @SerializedName("optionName") val optionName: String = "",
            @SerializedName("unit") val sellUnitType: String = "",
            @SerializedName("unitText") val unitText: String = "",
            @SerializedName("unitValue") val sellUnitValue: Int = 0,
            @SerializedName("unitPrice") val unitPrice: Double = 0.0,
            @SerializedName("minPrice") val minSellPrice: Long = 0,
            @SerializedName("inputValue1") val inputValue1: Input? = null,
            @SerializedName("inputValue2") val inputValue2: Input? = null,
        ) {

            data class Input(
                @SerializedName("name") val name: String = "",
                @SerializedName("minValue") val minValue: Double = 0.0,
                @SerializedName("maxValue") val maxValue: Double = 0.0
            )

            val type: OptionType = OptionType.SELECTION

            /**
             * The lazy lists hold entries only for non-null inputs, so position 0 belongs to
             * inputValue2 when inputValue1 is null. The three lists stay aligned because they skip
             * the same inputs.
             */
            private val inputNameList by lazy {
                ArrayList<String>().apply {
                    inputValue1?.name?.let { add(it) }
                    inputValue2?.name?.let { add(it) }
                }
            }
            private val inputValueList by lazy {
                ArrayList<Int>().apply {
                    // toInt() drops the fraction, so 2.9 becomes 2 and -2.9 becomes -2.
                    inputValue1?.let { add(it.minValue.toInt()) }
                    inputValue2?.let { add(it.minValue.toInt()) }
                }
            }
            private val inputMaxValueList by lazy {
                ArrayList<Int>().apply {
                    inputValue1?.let { add(it.maxValue.toInt()) }
                    inputValue2?.let { add(it.maxValue.toInt()) }
                }
            }

            val inputNames get() = inputNameList
            val inputValues get() = inputValueList
            val inputMaxValues get() = inputMaxValueList

            /** The unit's text ([unitText]), as the calculated option row appends it to the unit value in its message. */
            val sellUnitText: String get() = unitText
        }

        data class Combination(
            @SerializedName("optionName1") val optionName1: String? = null,
            @SerializedName("optionName2") val optionName2: String? = null,
            @SerializedName("optionName3") val optionName3: String? = null,
            @SerializedName("optionList") val optionList: List<OptionDetail>? = null
        ): OptionGroup {
            /**
             * Up to three names in field order, with nulls skipped, so the item count can be
             * smaller than three.
             */
            private val lazySelections by lazy {
                ArrayList<String>().apply {
                    optionName1?.let { add(it) }
                    optionName2?.let { add(it) }
                    optionName3?.let { add(it) }
                }
            }
            override fun getItems(): List<String> = lazySelections

            /** The combination's first-level values ([optionList]). */
            fun getOptionSelections(): List<OptionDetail>? = optionList

            private var selectionType: OptionType? = null

            /**
             * A null optionType leaves the existing option types alone but still renumbers and
             * clears selectionType. Only top-level entries get an index; nested nextOptions keep
             * -1.
             */
            fun applyOptionType(optionType: OptionType?) {
                optionList?.takeIf { it.isNotEmpty() }?.let { candidates ->
                    candidates.forEachIndexed { index, option ->
                        optionType?.let { option.setOptionType(it) }
                        option.index = index
                    }
                }
                selectionType = optionType
            }
        }

        data class OptionText(
            @SerializedName("optionNo") val optionNo: Long,
            @SerializedName("optionName") val optionName: String
        )

        data class Selection(
            @SerializedName("optionName") val optionName: String = "",
            @SerializedName("optionList") val optionList: List<OptionDetail>? = null,
            @SerializedName("minOptionPrice") val minOptionPrice: Double = 0.0,
            @SerializedName("maxOptionPrice") val maxOptionPrice: Double = 0.0
        ): OptionGroup {
            private val lazySelections by lazy {
                listOf(optionName)
            }
            override fun getItems(): List<String> = lazySelections

            private var selectionType: OptionType? = null

            /**
             * Same rules as Combination.applyOptionType: a null type still renumbers and clears
             * selectionType.
             */
            fun applyOptionType(optionType: OptionType?) {
                optionList?.takeIf { it.isNotEmpty() }?.let { candidates ->
                    candidates.forEachIndexed { index, option ->
                        optionType?.let { option.setOptionType(it) }
                        option.index = index
                    }
                }
                selectionType = optionType
            }
        }
    }

    data class OptionDetail(
        @SerializedName("optionNo") val optionNo: Long = 0L,
        @SerializedName("optionValue") val optionValue: String = "",
        @SerializedName("image") val image: MultiSizeImage? = null,
        @SerializedName("price") val price: Double = 0.0,
        @SerializedName("stock") val stock: Int = 0,
        @SerializedName("isSoldOut") val isSoldOut: Boolean = false,
        @SerializedName("isStockUse") val isStockUse: Boolean = false,
        @SerializedName("minOptionPrice") val minOptionPrice: Double = 0.0,
        @SerializedName("maxOptionPrice") val maxOptionPrice: Double = 0.0,
        @SerializedName("nextOptions") val nextOptions: List<OptionDetail>? = null,
    ): PaymentSection, OrderSection, ValueItem {
        /**
         * Added to every price that getItems formats.
         */
        var extraPrice = 0L

        val liveData = MutableLiveData<Boolean>()
        private var displayPrice: String? = null
        private var displayName: String? = null
        private var displayText: String? = null
        private var optionType: OptionType? = null
        private var isPrimarySelected: Boolean = false
        private var isSecondarySelected: Boolean = false

        var index = -1

        /**
         * Returns this only when there are no nextOptions. It never descends into the children, so
         * a non-leaf gives null.
         */
        fun getLeafOption(): OptionDetail? {
            var result: OptionDetail? = null
            if (nextOptions.isNullOrEmpty()) {
                result = this
            }
            return result
        }

        /**
         * Children are typed before this node, so the whole subtree under a group ends with the
         * same type.
         */
        fun setOptionType(optionType: OptionType) {
            nextOptions?.takeIf { it.isNotEmpty() }?.let {
                it.forEach { option ->
                    option.setOptionType(optionType)
                }
            }
            this.optionType = optionType
        }

        fun getItems(): String {
            // minOptionPrice equal to maxOptionPrice gives a single price; otherwise a "min ~ max"
            // range with extraPrice added to both ends. Example: price 1000, minOptionPrice 0,
            // maxOptionPrice 500, extraPrice 0 gives "1,000 ~ 1,500" in a comma-grouping locale.
            return if (getBasePrice() == price + maxOptionPrice) {
                if (getBasePrice() + extraPrice > 0) {
                    // "+" is shown only when the base price itself is positive and the type is not
                    // COMBINATION. A zero base lifted above zero by extraPrice shows without a
                    // sign.
                    val prefix = if (getBasePrice() > 0 && optionType != OptionType.COMBINATION) "+" else ""
                    val suffix = "" + NumberFormat.getInstance().format(getBasePrice() + extraPrice)
                    prefix + suffix
                } else if (getBasePrice() + extraPrice < 0) {
                    // Negative totals take their minus sign from NumberFormat, and a zero total
                    // shows as an empty string.
                    NumberFormat.getInstance().format(getBasePrice() + extraPrice)
                } else {
                    ""
                }
            } else {
                val prefix = "" + NumberFormat.getInstance().format(getBasePrice() + extraPrice)
                val suffix = prefix + " ~ " + NumberFormat.getInstance().format(price + maxOptionPrice + extraPrice)
                suffix
            }
        }

        fun getStockCount(): Int {
            // optionNo 0 reports 0, while a real option with zero stock reports Integer.MIN_VALUE,
            // so callers can tell the two cases apart.
            return if (optionNo == 0L) 0
            else if (stock == 0) Integer.MIN_VALUE
            else stock
        }

        fun getOptionName(): String {
            return optionValue
        }

        /** The value's text ([getOptionName]), as a guide tooltip shows it. */
        override val label: String
            get() = getOptionName()

        /** The value's price text ([getItems]). */
        override val description: String
            get() = getItems()

        fun getImageName(): String? {
            return image?.getUrl()?.getFullUrl()
        }

        fun getImageUrl(): String? {
            return image?.getAltText()
        }

        fun getImageAltText(): String? {
            return image?.getUrl()?.getThumbnailUrl()
        }

        fun getBasePrice(): Double {
            return price + minOptionPrice
        }

        fun getNextOptionList(): List<OptionDetail>? {
            return nextOptions
        }

        /**
         * Truncates toward zero, so 1999.9 becomes 1999.
         */
        fun getPriceValue(): Long {
            return price.toLong()
        }

        fun getOptionTypeValue(): OptionType? {
            return optionType
        }

        fun isPrimarySelected(): Boolean {
            return isPrimarySelected
        }

        fun setPrimarySelected(selected: Boolean) {
            isPrimarySelected = selected
        }

        fun isSecondarySelected(): Boolean {
            return isSecondarySelected
        }

        fun setSecondarySelected(selected: Boolean) {
            isSecondarySelected = selected
        }

        /**
         * True when either selection flag is set.
         */
        fun isSelected(): Boolean {
            return true == isPrimarySelected || true == isSecondarySelected
        }

        /*
         * The value's flags and text under the names the option screens read them by.
         */

        /** Whether the value is sold out ([isSoldOut]). */
        fun isSoldOutFlag(): Boolean = isSoldOut

        /** Whether the value is the confirmed pick ([isPrimarySelected]). */
        fun isPrimarySelectedFlag(): Boolean = isPrimarySelected()

        /** Whether the value is the placeholder pick ([isSecondarySelected]). */
        fun isSecondarySelectedFlag(): Boolean = isSecondarySelected()

        /** Whether either pick flag is set ([isSelected]). */
        fun isSelectedFlag(): Boolean = isSelected()

        /** The value's text ([getOptionName]). */
        fun getOptionValueText(): String = getOptionName()

        /** The option number ([optionNo]) as the coupon price request and its answer carry it. */
        val optionCode: String
            get() = optionNo.toString()

        /** The coupon-applied price the coupon price request wrote in; null until it answers. */
        var couponAppliedPrice: String? = null

        /**
         * The coupon-applied price texts, which the option row shows as its title once they
         * arrive; empty until the coupon price request answers (the option sheet asks only then).
         */
        @JvmField
        val displayOptions = MutableLiveData<List<DisplayText>>()

        /** The coupon-applied price texts ([displayOptions]); set from the request's thread. */
        var couponAppliedPriceTexts: List<DisplayText>?
            get() = displayOptions.value
            set(value) {
                displayOptions.postValue(value)
            }
    }

    data class AdditionalOption(
        @SerializedName("optionName") val optionName: String,
        @SerializedName("optionType") val optionType: OptionType,
        @SerializedName("optionSelection") val optionSelection: List<OptionDetail>? = null,
        @SerializedName("optionText") val optionText: OptionDetail? = null
    ) {
        /** The selection option's values ([optionSelection]), as the option tree reads a SELECTION group's children. */
        val optionSelections: List<OptionDetail>?
            get() = optionSelection
    }

    data class GiftInfo(
        @SerializedName("limitCount") val limitCount: Int? = null,
        @SerializedName("limitText") val limitText: String? = null,
        @SerializedName("changeGiftOptionGuide") val changeGiftOptionGuide: List<DisplayText>? = null,
        @SerializedName("isGiftOptionChangeable") val isGiftOptionChangeable: Boolean? = null
    ) {
        /** Whether the gift option guide shows: the gift option can be changed. */
        val isEnabled: Boolean
            get() = isGiftOptionChangeable == true

        /** The guide's lines ([changeGiftOptionGuide]). */
        val items: List<DisplayText>?
            get() = changeGiftOptionGuide
    }

    /** A value the option list's guide tooltip shows for a closed option title: its text and its price text. */
    interface ValueItem {
        val label: String
        val description: String
    }

    /** The notice lines the option list shows under its rows (none when absent). */
    @SerializedName("noticeTexts")
    val noticeTexts: List<DisplayText>? = null

    /** The warning the option list shows when the options cannot be ordered as they are (none when absent). */
    @SerializedName("warning")
    val warning: String? = null

    /** The extra options' guide lines ([additionGuide]). */
    val extraOptions: List<DisplayText>?
        get() = additionGuide

    /** The option types the item has, in the order of [optionList]. */
    val optionTypes: List<OptionType>?
        get() = optionList?.map { it.optionType }

    /**
     * These lazy values live in the class body, so equals and copy ignore them, and each is
     * computed once on first access.
     */
    private val lazyOptionTexts by lazy {
        collectOptionTexts()
    }
    val selectionList by lazy {
        collectOptionSelections()
    }
    val combinationList by lazy {
        collectOptionCombinations()
    }
    val calculationOption by lazy {
        firstOptionCalculation()
    }
    private val lazyNames by lazy {
        collectAdditionNames()
    }
    /**
     * Never null: with no additionList it is 0.
     */
    val additionCount by lazy {
        lazyNames.size
    }
    private val lazyCount by lazy {
        textList?.size ?: 0
    }

    val optionNames get() = optionTypes

    val textList get() = combinationList

    /** The combination groups ([combinationList]), as the option sheet's click reads them. */
    fun getCombinations(): List<Option.Combination>? = combinationList

    companion object {
        /**
         * These collectors return null rather than an empty list when optionList is missing or no
         * option carries that kind.
         */
        private fun OptionResponse.collectOptionCombinations(): ArrayList<Option.Combination>? {
            return optionList
                ?.mapNotNull { value -> value.optionCombination }
                ?.takeIf { items -> items.isNotEmpty() }
                ?.let { items -> ArrayList(items) }
        }

        private fun OptionResponse.collectOptionSelections(): ArrayList<Option.Selection>? {
            return optionList
                ?.mapNotNull { value -> value.optionSelection }
                ?.takeIf { items -> items.isNotEmpty() }
                ?.let { items -> ArrayList(items) }
        }

        private fun OptionResponse.collectOptionTexts(): ArrayList<Option.OptionText>? {
            return optionList
                ?.mapNotNull { value -> value.optionText }
                ?.takeIf { items -> items.isNotEmpty() }
                ?.let { items -> ArrayList(items) }
        }

        private fun OptionResponse.collectAdditionNames(): ArrayList<String> {
            return ArrayList(additionList?.map { value -> value.optionName } ?: emptyList())
        }

        /**
         * The first option that has a calculation, or null when none does.
         */
        private fun OptionResponse.firstOptionCalculation(): Option.Calculation? {
            return optionList
                ?.mapNotNull { value -> value.optionCalculation }
                ?.getOrNull(0)
        }
    }
}
