/*
 * Card kinds an item may take; Gson matches them by their exact constant names.
 */
package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName

enum class ItemCardType {
    Unknown,
    Basic,
    Deal,
    SyroTro,
    TimeDeal,
    @SerializedName("Live")
    Live,
    @SerializedName("Shorts")
    Shorts,
}
