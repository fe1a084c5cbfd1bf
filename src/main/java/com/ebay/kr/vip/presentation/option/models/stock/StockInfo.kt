package com.ebay.kr.vip.presentation.option.models.stock

/**
 * One selected stock (an option picked with its quantity) as the extra stock rows show it.
 * Nothing builds one directly; the option models behind an ExtraStockItem provide it.
 */
interface StockInfo {
    /** The option's display name. */
    fun name(): String

    /** The price text shown next to the name. */
    fun price(): String

    /** Stock left; zero or below disables the price text. */
    fun stockCount(): Long

    fun isSoldOut(): Boolean

    /** The chosen quantity as text (e.g. "2"). */
    fun quantityText(): String
}
