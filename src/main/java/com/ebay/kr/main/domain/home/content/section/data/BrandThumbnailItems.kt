package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/**
 * One brand card of the home's brand thumbnail section: its title (or the fallback title when it
 * has none), its image and thumbnail image, where a tap goes and the click's event code.
 */
data class BrandThumbnailItemData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("fallbackTitle")
    val fallbackTitle: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("thumbnailImageUrl")
    val thumbnailImageUrl: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("trackingCode")
    val trackingCode: String? = null,
)

/** A brand card drawn as type A (the thumbnail image, in a horizontal row). */
data class BrandThumbnailAItem(val data: BrandThumbnailItemData) : ListItem<BrandThumbnailAItem>

/** A brand card drawn as type B (the full image, in a horizontal row). */
data class BrandThumbnailBItem(val data: BrandThumbnailItemData) : ListItem<BrandThumbnailBItem>

/** A brand card drawn as type C (the full image, highlighted, in a three-column grid). */
data class BrandThumbnailCItem(val data: BrandThumbnailItemData) : ListItem<BrandThumbnailCItem>

/**
 * The home's brand thumbnail section (types A, B and C, [contentType]): its tabs of brand cards and
 * its "more" link ([data]).
 */
data class BrandThumbnailModel(
    val data: BrandThumbnailSectionData,
    val contentType: com.ebay.kr.main.domain.home.content.section.manager.ContentType?,
) : ListItem<BrandThumbnailModel>

/** The section's content: its tabs (the first one is shown) and the link of its "more" button. */
data class BrandThumbnailSectionData(
    @SerializedName("tabs")
    val tabs: List<BrandThumbnailTab>? = null,
    @SerializedName("moreLink")
    val moreLink: BrandThumbnailMoreLink? = null,
)

/** A tab of brand cards. */
data class BrandThumbnailTab(
    @SerializedName("items")
    val items: List<BrandThumbnailItemData>? = null,
)

/** The section's "more" link: where it goes and the click tracking a tap sends. */
data class BrandThumbnailMoreLink(
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("uts")
    val tracking: com.ebay.kr.montelena.data.UTSTrackingDataV2? = null,
)
