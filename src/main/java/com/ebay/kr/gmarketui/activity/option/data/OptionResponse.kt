/*
 * Wraps an item's option response and builds lists for each option kind from its entries, each
 * built lazily once and then cached. combinationOptionList and selectOptionList set each element's
 * type as they collect it, so those elements carry their kind only after the list is first read.
 * availableType reads all four kind collections, and titles uses it to choose which list supplies
 * titles. An empty collection becomes null, so callers check for null rather than emptiness.
 */
package com.ebay.kr.gmarketui.activity.option.data

import com.google.gson.annotations.SerializedName

data class OptionResponse(
    @SerializedName("itemNo") private val itemNo: String? = null,
    @SerializedName("optionList") private val optionList: List<OptionList>? = null,
    @SerializedName("additionList") val extraList: List<AdditionList>? = null,
    @SerializedName("isGiftOptionChangeable") val isGiftOptionChangeable: Boolean? = false
) {

    /**
     * Combination takes priority when both kinds exist. For example, two combinations and one
     * selection yield only the combinations' titles, in order. If only Text or Calculation exists,
     * the result is an empty list.
     */
    val titles: List<String> by lazy {
        val params = arrayListOf<String>()

        val options = when {
            availableType.contains(OptionType.Combination) -> combinationOptionList
            availableType.contains(OptionType.Selection) -> selectOptionList
            else -> null
        }

        options?.forEach {
            if (it.titles != null) {
                params.addAll(it.titles!!)
            }
        }

        params
    }

    val extraTitles: List<String> by lazy {
        val extraTitles = arrayListOf<String>()
        // Names keep the extraList order, and null names are skipped. A missing extraList gives an
        // empty list.
        extraList?.map { it.optionName }?.filterNotNull()?.forEach { extraTitles.add(it) }
        extraTitles
    }

    val combinationOptionList: ArrayList<OptionCombination>? by lazy {
        val combinations = arrayListOf<OptionCombination>()
        optionList?.map { it.optionCombination }?.filterNotNull()?.forEach {
            // Changes the element parsed from the entry itself, so other holders of it see the
            // type too.
            it.type = OptionType.Combination
            combinations.add(it)
        }
        if (combinations.isEmpty()) null else combinations
    }

    val selectOptionList: ArrayList<SolidButtonType>? by lazy {
        val options = arrayListOf<SolidButtonType>()
        optionList?.map { it.optionSelection }?.filterNotNull()?.forEach {
            it.type = OptionType.Selection
            options.add(it)
        }
        if (options.isEmpty()) null else options
    }

    val textOptionsList: ArrayList<OptionText>? by lazy {
        val texts = arrayListOf<OptionText>()
        optionList?.map { it.optionText }?.filterNotNull()?.forEach { texts.add(it) }
        if (texts.isEmpty()) null else texts
    }

    val calOption: OptionCalculation? by lazy {
        val calculations = arrayListOf<OptionCalculation>()
        optionList?.map { it.optionCalculation }?.filterNotNull()?.forEach { calculations.add(it) }
        // Only the first calculation entry is kept.
        if (calculations.isEmpty()) null else calculations[0]
    }

    /**
     * The order is always Combination, Selection, Text, Calculation, whatever the entry order.
     */
    val availableType: List<OptionType> by lazy {
        val types = arrayListOf<OptionType>()
        if (!combinationOptionList.isNullOrEmpty()) {
            types.add(OptionType.Combination)
        }
        if (!selectOptionList.isNullOrEmpty()) {
            types.add(OptionType.Selection)
        }
        if (!textOptionsList.isNullOrEmpty()) {
            types.add(OptionType.Text)
        }
        if (calOption != null) {
            types.add(OptionType.Calculation)
        }
        types
    }

    /**
     * Leaves out the derived values, so printing never builds the lazy lists.
     */
    override fun toString(): String {
        return "OptionResponse(" +
            "itemNo=$itemNo, " +
            "optionList=$optionList, " +
            "extraList=$extraList, " +
            "isGiftOptionChangeable=$isGiftOptionChangeable" +
            ")"
    }
}
