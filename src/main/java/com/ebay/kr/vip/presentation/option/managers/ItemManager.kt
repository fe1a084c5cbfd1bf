package com.ebay.kr.vip.presentation.option.managers

/**
 * The option data of one item of the option sheet, as a stock row (StockViewData) reads it: the
 * item's info, whether its options are disabled, and its option groups by option key.
 */
class ItemManager(
    val itemInfo: ItemInfo?,
    val isDisabled: Boolean,
    private val optionGroups: Map<String, OptionGroup> = emptyMap(),
) {
    /** The item's id. */
    data class ItemInfo(val itemId: String?)

    /** An option group: the values that can be picked in it. */
    data class OptionGroup(val optionValues: List<Any?>)

    /** The option group under [optionKey]; null for a null key or a key without a group. */
    fun findOptionGroup(optionKey: String?): OptionGroup? = optionKey?.let { optionGroups[it] }
}
