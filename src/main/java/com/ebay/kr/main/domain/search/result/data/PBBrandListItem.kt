package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/** The search result's private-brand (PB) row (PBBrandListViewHolder): its brands. */
data class PBBrandListItem(
    @SerializedName("brandData")
    val brandData: PBBrandData? = null,
) : ListItem<PBBrandListItem>

/** The PB row's brands, in the order shown. */
data class PBBrandData(
    @SerializedName("brands")
    val brands: List<PBBrand>? = null,
)

/** One private brand: its name, its logo and the element a tap opens and logs (link and UTS click). */
data class PBBrand(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("tracking")
    val tracking: UxElement? = null,
)

/** One brand cell of the PB row (PBBrandItemViewHolder). */
data class PBBrandItem(
    val brand: PBBrand?,
) : ListItem<PBBrandItem>
