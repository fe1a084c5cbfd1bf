/*
 * Gson-parsed suggested mini shop with its brand and shop names, URL, type, tag image, tag text
 * and tracking data; AutoCompleteMiniShopItem pairs one with the typed input.
 */
package app.search

import app.tracking5.DataTracking
import com.ebay.kr.mage.ui.common.DisplayText

data class SuggestMiniShopItem(
    @com.google.gson.annotations.SerializedName("brandName")
    val brandName: String? = null,
    @com.google.gson.annotations.SerializedName("isOfficialMiniShop")
    val isOfficialMiniShop: Boolean? = false,
    @com.google.gson.annotations.SerializedName("miniShopName")
    val miniShopName: String? = null,
    @com.google.gson.annotations.SerializedName("miniShopUrl")
    val miniShopUrl: String? = null,
    @com.google.gson.annotations.SerializedName("miniShopType")
    val miniShopType: String? = null,
    @com.google.gson.annotations.SerializedName("miniShopTagImageUrl")
    val miniShopTagImageUrl: String? = null,
    @com.google.gson.annotations.SerializedName("miniShopTagText")
    val miniShopTagText: List<DisplayText>? = null,
    @com.google.gson.annotations.SerializedName("dataTracking")
    val dataTracking: DataTracking? = null,
)
