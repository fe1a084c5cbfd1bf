package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * One brand card of the home's brand section (type A): the brand it shows ([brand]).
 */
data class BrandAModel(val brand: BrandAInfo) : ListItem<BrandAModel> {
    override fun isItemsSame(target: BrandAModel): Boolean = brand.landingUrl == target.brand.landingUrl

    override fun isContentsSame(target: BrandAModel): Boolean = brand == target.brand
}

/**
 * A brand of the brand section: its label, its name (or the card's [title] when it has none), its
 * image, where a tap goes and the click tracking a tap sends.
 */
data class BrandAInfo(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("uts")
    val tracking: UTSTrackingDataV2? = null,
)
