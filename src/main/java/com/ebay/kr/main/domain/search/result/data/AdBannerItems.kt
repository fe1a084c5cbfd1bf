package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import uts.UtsTrackingData

/** The search result's display ad banner at the list's bottom (BottomDaBannerViewHolder). */
data class DaBannerItem(
    @SerializedName("srpItem")
    val srpItem: AdBannerSrpItem? = null,
) : ListItem<DaBannerItem>

/** The search result's brand ad banner (BrandAdBannerViewHolder). */
data class BrandAdBannerItem(
    @SerializedName("srpItem")
    val srpItem: AdBannerSrpItem? = null,
) : ListItem<BrandAdBannerItem>

/**
 * An ad banner of the search result: its main content (the picture shown and tapped), its sub
 * content (read with the main one by screen readers) and its ad beacons.
 */
data class AdBannerSrpItem(
    @SerializedName("mainAdContent")
    val mainAdContent: AdBannerContent? = null,
    @SerializedName("subAdContent")
    val subAdContent: AdBannerContent? = null,
    @SerializedName("cardExtraInfo")
    val cardExtraInfo: ExtraInfo? = null,
)

/** One content of an ad banner: its text, its picture, where it leads and what its click reports (UTS). */
data class AdBannerContent(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("areaCode")
    override val areaCode: String? = null,
    @SerializedName("origin")
    override val origin: Any? = null,
) : UtsTrackingData

/** A card's ad beacons: the address requested when the ad is shown and the click beacon's address. */
data class ExtraInfo(
    @SerializedName("clickUrl")
    val clickUrl: String? = null,
    @SerializedName("clickId")
    val clickId: String? = null,
)
