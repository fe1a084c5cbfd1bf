package app.listing

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a partial JSON object still parses.
 */
data class TourFinderTabData @JvmOverloads constructor(
    @SerializedName("tabName") val tabName: TrackedLinkData? = null,
    @SerializedName("city") val city: TrackedLinkData? = null,
    @SerializedName("checkInDate") val checkInDate: TrackedLinkData? = null,
    @SerializedName("checkOutDate") val checkOutDate: TrackedLinkData? = null,
    @SerializedName("checkInDay") val checkInDay: String? = null,
    @SerializedName("checkOutDay") val checkOutDay: String? = null,
    @SerializedName("search") val search: TrackedLinkData? = null,
    @SerializedName("type") val type: List<FilterTag>? = null,
    @SerializedName("regionType") val regionType: Int? = null
)
{
    /** The search button's link ([search]). */
    fun searchLink(): TrackedLinkData? = search

    /** The check-in date's link ([checkInDate]). */
    fun checkInLink(): TrackedLinkData? = checkInDate

    /** The check-out date's link ([checkOutDate]). */
    fun checkOutLink(): TrackedLinkData? = checkOutDate

    /** The accommodation types ([type]). */
    fun accommTypes(): List<FilterTag>? = type

    /** The accommodation types ([type]), under the name the tab item reads (its first type's name). */
    val typeList: List<FilterTag>?
        get() = type

    /**
     * The link of the card's accommodation-type row (its "more" row), which the row's click opens
     * and tracks with the selected types; read through [TourFinderTabDataItem.moreLink].
     */
    @SerializedName("moreLink")
    val moreLink: TrackedLinkData? = null

    @SerializedName("footerLink")
    private val footer: TrackedLinkData? = null

    /** The card's footer link, which the footer's click opens and tracks with the selected types. */
    fun footerLink(): TrackedLinkData? = footer
}
