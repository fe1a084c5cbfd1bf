/*
 * Two stock outcomes, ALREADY_ADDED and QUANTITY_LIMIT, as plain enum constants with no data.
 */
package com.ebay.kr.vip.presentation.option.events

enum class StockEvent {
    ALREADY_ADDED,
    QUANTITY_LIMIT,
}
