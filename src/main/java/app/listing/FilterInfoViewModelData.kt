/*
 * Holds the filter section of a listing response as fields filled by Gson from the named JSON
 * keys: a list of filter condition trees, the tracked link of the filter layer button and a count
 * that defaults to 0. Equality, hashing and text form use only these three stored fields. Nothing
 * inherited from ModelInfo is compared.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import filter.TreeConditionData

class FilterInfoViewModelData : ModelInfo() {

    @SerializedName("filters")
    val filters: List<TreeConditionData>? = null

    @SerializedName("filterLayerButton")
    val filterLayerButton: TrackedLinkData? = null

    /** The filter layer button's link ([filterLayerButton]), which opens the filter (OPEN_FILTER). */
    val filterLink: TrackedLinkData?
        get() = filterLayerButton

    @SerializedName("filterCount")
    val filterCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterInfoViewModelData) return false

        if (filters != other.filters) return false
        if (filterLayerButton != other.filterLayerButton) return false
        if (filterCount != other.filterCount) return false

        return true
    }

    /**
     * Fields are folded in declaration order with a multiplier of 31. Example: null filters, a
     * null button and filterCount 3 give 31 * (31 * 0 + 0) + 3 = 3.
     */
    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (filterLayerButton?.hashCode() ?: 0)
        result = 31 * result + filterCount
        return result
    }

    override fun toString(): String {
        return "FilterInfoViewModelData(filters=$filters, filterLayerButton=$filterLayerButton, filterCount=$filterCount)"
    }
}
