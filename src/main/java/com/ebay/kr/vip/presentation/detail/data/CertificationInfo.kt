package com.ebay.kr.vip.presentation.detail.data

import certification.CertificationEntriesData
import certification.CertificationEntryData
import certification.CertificationHeaderData
import certification.CertificationTitleData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/** An item's certification information on the item page. */
class CertificationInfo {
    /**
     * One certification: its title row (badge, title texts, tooltip), its header (image, title,
     * description, the detail page's URL) and its entries.
     */
    data class Item(
        @SerializedName("isBadgeVisible") val isBadgeVisible: Boolean = false,
        @SerializedName("titleTexts") val titleTexts: List<DisplayText>? = null,
        @SerializedName("tooltip") val tooltip: Tooltip? = null,
        @SerializedName("image") val image: Image? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("landingUrl") val landingUrl: String? = null,
        @SerializedName("entries") val entries: List<Entry>? = null,
    ) : CertificationTitleData, CertificationHeaderData, CertificationEntriesData {

        /** The tooltip beside the title: its popover title and content. */
        data class Tooltip(
            @SerializedName("title") val title: String? = null,
            @SerializedName("content") val content: String? = null,
        )

        /** The header image and its description for accessibility. */
        data class Image(
            @SerializedName("url") val url: String? = null,
            @SerializedName("altText") val altText: String? = null,
        )

        /** A certification entry: its label and value texts. */
        data class Entry(
            @SerializedName("label") val label: List<DisplayText>? = null,
            @SerializedName("value") val value: List<DisplayText>? = null,
        ) : CertificationEntryData
    }
}
