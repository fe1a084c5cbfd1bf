package com.ebay.kr.gmarketui.activity.option.events

/**
 * What the option managers report about a selection: the option was already added, or the
 * quantity passed the item's limit.
 */
enum class ItemOptionEventType {
    ALREADY_ADDED,
    QUANTITY_LIMIT
}
