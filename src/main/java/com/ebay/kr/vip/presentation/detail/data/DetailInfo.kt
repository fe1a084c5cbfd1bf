package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * The buy box section of the item page (template BUYBOX), a row of the page's list; its [tab] is
 * the detail tab the page keeps as ItemResponse.detailInfo.
 */
data class DetailInfo(
    @SerializedName("tab") val tab: Tab? = null,
) {
    /** The item page's detail tab: its title. */
    data class Tab(
        @SerializedName("title") val title: String? = null,
    )

    /**
     * The tooltip behind a notice row's info icon (ComposeUiUtils.NoticeRowItem): a popover with
     * its [getTitle], its [getImage] and its texts (PopoverInfoContent draws them).
     */
    class Tooltip(
        @SerializedName("title") private val title: String? = null,
        @SerializedName("image") private val image: Image? = null,
        @SerializedName("texts") private val texts: List<DisplayText>? = null,
    ) {
        fun getTitle(): String? = title

        fun getImage(): Image? = image

        fun getTexts(): List<DisplayText>? = texts
    }

    /** An image or icon of the item page's notices: its address and its text alternative. */
    class Image(
        @SerializedName("url") private val url: String? = null,
        @SerializedName("alt") private val alt: String? = null,
    ) {
        fun getUrl(): String? = url

        fun getAlt(): String? = alt
    }
}
