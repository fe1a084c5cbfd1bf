package com.ebay.kr.lorriza.corner.data

import app.lorriza.content.ContentModel
import com.ebay.kr.ralmelix.lupin.popcorn.data.TrackingUts
import com.google.gson.annotations.SerializedName

/**
 * One area of the Lorriza home page (an entry of homeAreas): its type decides which row shows it
 * (LorriZaViewModel.fetchPage), contents are the shops or items of the row, banners the pages of a
 * banner row, and label, imageAltText, imageUrl, altText, title and linkUrl the single image of a
 * slogan row and where it leads (tracking its click); hideDeliveryHour hides the delivery hours of a delivery hours row.
 */
data class LorriZaGroupItem(
    @SerializedName("type")
    val type: LorriZaType? = null,
    @SerializedName("contents")
    val contents: List<ContentModel>? = null,
    @SerializedName("banners")
    val banners: List<BannerItem>? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("imageAltText")
    val imageAltText: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("altText")
    val altText: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("hideDeliveryHour")
    val hideDeliveryHour: Boolean? = null,
    @SerializedName("tracking")
    val tracking: TrackingUts? = null,
) {
    /**
     * The group's background colour as the response gives it; the best and event rows hand it on
     * with the picked menu (LorriZaGroupHolder.selectCategory, LorriZaPagedHolder.selectTab).
     */
    @SerializedName("bgColor")
    val bgColor: String? = null

    /** The text a corner search row shows in its search bar (the delivery status the response gives it). */
    @SerializedName("deliveryStatus")
    val deliveryStatus: String? = null

    /** An event group's menu: its banners, one per event. */
    fun getEventList(): List<BannerItem>? = banners

    /** The kinds of area the home page shows; an area of any other kind is parsed as null and dropped. */
    enum class LorriZaType {
        DeliveryHours,
        Slogan,
        CornerSearch,
        Banner,
        CategoryShortcut,
        AppCoupon,
        Event,
        WeeklyBest,
        BestUnique,
    }
}
