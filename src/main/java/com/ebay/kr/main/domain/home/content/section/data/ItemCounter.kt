package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName

/**
 * The count of a limited home item (the smile delivery corner home's counted cards): how many are
 * left, whether the item can be had now and whether it is sold out, and the text the card shows
 * with the count (none: the item is not counted).
 */
data class ItemCounter(
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("isAvailable")
    var isAvailable: Boolean = true,
    @SerializedName("isSoldOut")
    var isSoldOut: Boolean = false,
    @SerializedName("info")
    val info: String? = null,
)
