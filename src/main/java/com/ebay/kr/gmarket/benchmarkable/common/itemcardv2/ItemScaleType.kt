/*
 * Four item-card size tiers, declared from MINI up to LARGE.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcardv2

enum class ItemScaleType {
    MINI,
    SMALL,
    MEDIUM,
    LARGE,
}
