/*
 * Holds one mini filter entry as Gson reads it from JSON. It has a title link, type and count
 * numbers, selection and highlight flags, colors, an icon, price bounds, nested links and select
 * elements, a nudge and tracking data. The title doubles as the entry's own link through filter
 * and getTrackedLink, and MiniFilterDataItem reads the title's tracking for exposure. A key
 * missing from the JSON leaves the declared default: null for objects, 0 or false for numbers and
 * flags. Equality and hashing cover every stored field, so diffing through MiniFilterDataItem sees
 * any change as new content.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

class MiniFilterData
{
    // Nullable, so filter, getTrackedLink and the exposure lookup in MiniFilterDataItem all yield
    // null when the JSON has no title.
    @SerializedName("title")
    val title:TrackedLinkData? = null

    /** The mini filter's own link (its [title]), which a click on the mini filter tracks and sends. */
    val filter: TrackedLinkData?
        get() = title

    /** The mini filter's own link ([title]), as the mini filter row's click tracks and sends it. */
    fun getTrackedLink(): TrackedLinkData? = title

    // Stays 0 when the key is missing. Nothing in this class limits its value.
    @SerializedName("filterType")
    val filterType:Int = 0

    @SerializedName("isSelected")
    val isSelected:Boolean = false

    @SerializedName("bgColor")
    val bgColor:String? = null

    @SerializedName("cancelFilter")
    val cancelFilter: TrackedLinkData? = null

    @SerializedName("iconImageUrl")
    val iconImageUrl:String? = null

    @SerializedName("bgColors")
    val bgColors:List<String>? = null

    @SerializedName("isHighlight")
    val isHighlight:Boolean = false

    @SerializedName("conditionList")
    val conditionList:List<FilterTag>? = null

    @SerializedName("filterCount")
    val filterCount:Int = 0

    @SerializedName("filterClose")
    val filterClose: TrackedLinkData? = null

    @SerializedName("selectAll")
    val selectAll: SelectElement? = null

    @SerializedName("selectOption")
    val selectOption: SelectElement? = null

    @SerializedName("reset")
    val reset: TrackedLinkData? = null

    @SerializedName("expand")
    val expand: TrackedLinkData? = null

    // An ordered list. Equality compares it element by element, so the same links in another order
    // make two entries unequal.
    @SerializedName("depth")
    val depth: List<TrackedLinkData>? = null

    // The price bounds stay strings as sent. Nothing here parses them or relates minPrice to
    // maxPrice.
    @SerializedName("minPrice")
    val minPrice: String? = null

    @SerializedName("maxPrice")
    val maxPrice: String? = null

    @SerializedName("search")
    val search: TrackedLinkData? = null

    @SerializedName("nudge")
    val nudge:NudgeData? = null

    @SerializedName("dataTracking")
    val dataTracking: DataTracking? = null

    // Compares every stored field, nested ones through their own equals. The computed filter is
    // left out because it only mirrors title.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MiniFilterData) return false

        if (title != other.title) return false
        if (filterType != other.filterType) return false
        if (isSelected != other.isSelected) return false
        if (bgColor != other.bgColor) return false
        if (cancelFilter != other.cancelFilter) return false
        if (iconImageUrl != other.iconImageUrl) return false
        if (bgColors != other.bgColors) return false
        if (isHighlight != other.isHighlight) return false
        if (conditionList != other.conditionList) return false
        if (filterCount != other.filterCount) return false
        if (filterClose != other.filterClose) return false
        if (selectAll != other.selectAll) return false
        if (selectOption != other.selectOption) return false
        if (reset != other.reset) return false
        if (expand != other.expand) return false
        if (depth != other.depth) return false
        if (minPrice != other.minPrice) return false
        if (maxPrice != other.maxPrice) return false
        if (search != other.search) return false
        if (nudge != other.nudge) return false
        if (dataTracking != other.dataTracking) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title gives 0 here through Kotlin's hashCode on a nullable receiver, which
        // matches the ?: 0 used for the other nullable fields.
        var result = title.hashCode()
        // Int fields are added as their own value. For example, filterType 3 adds 3 after the
        // previous result is multiplied by 31.
        result = 31 * result + filterType
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (cancelFilter?.hashCode() ?: 0)
        result = 31 * result + (iconImageUrl?.hashCode() ?: 0)
        result = 31 * result + (bgColors?.hashCode() ?: 0)
        result = 31 * result + isHighlight.hashCode()
        result = 31 * result + (conditionList?.hashCode() ?: 0)
        result = 31 * result + filterCount
        result = 31 * result + (filterClose?.hashCode() ?: 0)
        result = 31 * result + (selectAll?.hashCode() ?: 0)
        result = 31 * result + (selectOption?.hashCode() ?: 0)
        result = 31 * result + (reset?.hashCode() ?: 0)
        result = 31 * result + (expand?.hashCode() ?: 0)
        result = 31 * result + (depth?.hashCode() ?: 0)
        result = 31 * result + (minPrice?.hashCode() ?: 0)
        result = 31 * result + (maxPrice?.hashCode() ?: 0)
        result = 31 * result + (search?.hashCode() ?: 0)
        result = 31 * result + (nudge?.hashCode() ?: 0)
        result = 31 * result + (dataTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MiniFilterData(title=$title, filterType=$filterType, isSelected=$isSelected, bgColor=$bgColor, cancelFilter=$cancelFilter, iconImageUrl=$iconImageUrl, bgColors=$bgColors, isHighlight=$isHighlight, conditionList=$conditionList, filterCount=$filterCount, filterClose=$filterClose, selectAll=$selectAll, selectOption=$selectOption, reset=$reset, expand=$expand, depth=$depth, minPrice=$minPrice, maxPrice=$maxPrice, search=$search, nudge=$nudge, dataTracking=$dataTracking)"
    }
}
