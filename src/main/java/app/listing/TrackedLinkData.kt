package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import app.deals.contract.ItemLink
import app.tracking5.DataTracking

open class TrackedLinkData(
    @com.google.gson.annotations.SerializedName("clickLogValue")
    val clickLogValue: String? = null,
    @com.google.gson.annotations.SerializedName("text")
    override val text: String? = null,
    @com.google.gson.annotations.SerializedName("imageUrl")
    override val imageUrl: String? = null,
    @com.google.gson.annotations.SerializedName("altText")
    override val altText: String? = null,
    @com.google.gson.annotations.SerializedName("link")
    var link: String? = null,
    @com.google.gson.annotations.SerializedName("value")
    val value: String? = null,
    @com.google.gson.annotations.SerializedName("target")
    val target: String? = null,
    @com.google.gson.annotations.SerializedName("trackingId")
    val trackingId: String? = null,
    @com.google.gson.annotations.SerializedName("utsCode")
    val utsCode: String? = null,
    @com.google.gson.annotations.SerializedName("utsValue")
    var utsValue: String? = null,
    @com.google.gson.annotations.SerializedName("utsValueMap")
    val utsValueMap: Map<String, String>? = null,
    @com.google.gson.annotations.SerializedName("atracking", alternate = ["aTracking"])
    override val aTracking: ATrackingData? = null,
    @com.google.gson.annotations.SerializedName("dataTracking")
    val dataTracking: DataTracking? = null,
) : Cloneable, ItemLink, ItemLabel {

    /**
     * A link that only carries a click area code (the search error state's retry and home buttons,
     * SectionClickListener kind 11): the code is the link's UTS code.
     */
    constructor(areaCode: String?) : this(utsCode = areaCode)

    /**
     * Copies just the tracking fields; text, link, target and the rest revert to null. The map is
     * shared, not duplicated.
     */
    public final override fun clone(): TrackedLinkData = TrackedLinkData(
        utsCode = utsCode,
        utsValue = utsValue,
        utsValueMap = utsValueMap,
        aTracking = aTracking
    )

    /**
     * Rebuilt on each read: click data from dataTracking wins, else utsCode with utsValue, else
     * null.
     */
    val utsTrackingData: UTSTrackingDataV2?
        get() {
            dataTracking?.getUtsData()?.clickUts?.let { return it }
            // An empty utsCode counts as absent, so no tracking object is built.
            return utsCode?.takeIf { it.isNotEmpty() }
                ?.let { UTSTrackingDataV2(it, utsValue) }
        }

    /**
     * The ItemLink name and url come from utsValue and utsCode, not text or link.
     */
    final override fun getName(): String? = utsValue

    /** The link's data tracking ([dataTracking]). */
    val tracking: DataTracking?
        get() = dataTracking

    final override fun getUrl(): String? = utsCode

    /** The date a finder's date link shows (its text); ClickRouter tracks it as ddate/adate. */
    fun dateText(): String? = text

    /** The link's text ([text]), as the filter chips read their title (part app-ui). */
    fun getTitle(): String? = text

    /** The image's alternative text ([altText]), as the item cards read it out. */
    fun getImageAlt(): String? = altText
}
