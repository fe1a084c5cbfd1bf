package com.ebay.kr.main.domain.home.content.section.data

import app.ats.ATSData as ItemAdInfo
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/**
 * One banner of a banner or curation section: its image, texts and landing link, its position
 * among the section's banners (itemIndex of itemCount, 1-based; 0 when not counted), and its
 * tracking. A "view all" tile (isViewAll) carries only a title. The section's template type is set
 * on each banner after parsing (setContentType).
 *
 * The holders read the values both as properties and through the accessor functions below.
 */
data class CurationTabItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("imageRatio")
    val imageRatio: Double? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("cartUrl")
    val cartUrl: String? = null,
    @SerializedName("clickTrackingUrl")
    val clickTrackingUrl: String? = null,
    @SerializedName("isAd")
    @get:JvmName("getIsAd")
    val isAd: Boolean = false,
    @SerializedName("itemIndex")
    var itemIndex: Int = 0,
    @SerializedName("itemCount")
    var itemCount: Int = 0,
    @SerializedName("uts")
    val clickUts: UTSTrackingDataV2? = null,
    @SerializedName("adInfo")
    val itemAdInfo: ItemAdInfo? = null,
    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null,
    val isViewAll: Boolean = false,
    /** The PDS address told each time the banner is shown (clickTrackingUrl's impression pair). */
    @SerializedName("impressionTrackingUrl")
    val impressionTrackingUrl: String? = null,
) : ListItem<CurationTabItem> {
    /**
     * The banner's place in its pager (1-based) and the pager's banner count, as the banner pager's
     * adapter sets them when it binds a position; the holders read them as [currentIndex] and [totalCount].
     */
    var index: Int
        get() = itemIndex
        set(value) {
            itemIndex = value
        }

    var size: Int
        get() = itemCount
        set(value) {
            itemCount = value
        }

    /** Whether the "view all" tile has been opened, so the section shows every banner. */
    var isViewAllExpanded: Boolean = false

    private var sectionContentType: ContentType? = null

    val contentType: ContentType? get() = sectionContentType

    fun setContentType(type: ContentType?) {
        sectionContentType = type
    }

    fun title(): String? = title

    fun description(): String? = description

    fun linkUrl(): String? = linkUrl

    fun imageRatio(): Double? = imageRatio

    fun clickTrackingUrl(): String? = clickTrackingUrl

    fun impressionTrackingUrl(): String? = impressionTrackingUrl

    fun isAd(): Boolean = isAd

    fun currentIndex(): Int = itemIndex

    fun totalCount(): Int = itemCount

    fun utsTracking(): UTSTrackingDataV2? = clickUts

    fun adInfo(): ItemAdInfo? = itemAdInfo

    fun trackingData(): ATrackingData? = aTracking
}
