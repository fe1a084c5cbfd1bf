package app.listing

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

/**
 * dataTracking is a constructor parameter and the other parsed fields are body properties.
 * filterCount is 0 when absent.
 */
class MiniFilterViewModelData(
    @SerializedName("dataTracking")
    val dataTracking: DataTracking? = null
) : ModelInfo() {
    @SerializedName("filters")
    val filters: List<MiniFilterData>? = null

    @SerializedName("filterLayerButton")
    val filterLayerButton: TrackedLinkData? = null

    @SerializedName("filterCount")
    val filterCount: Int = 0

    @SerializedName("serviceFilters")
    val serviceFilters: List<ServiceCondition>? = null

    /** The sort options the row's option group shows (hidden when null). */
    @SerializedName("sortOptions")
    val sortOptions: List<SortData>? = null

    /** The chips of the mini filter row ([filters]), as the row builds its list from them. */
    val containDeliveryFee: List<MiniFilterData>?
        get() = filters

    /** The row's tracked link (its filter layer button), whose tracking the row's exposure sends. */
    val trackedLink: TrackedLinkData?
        get() = filterLayerButton

    /**
     * Returns filterLayerButton unchanged.
     */
    fun getFilterButton(): TrackedLinkData? = filterLayerButton

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MiniFilterViewModelData) {
            return false
        }

        val data: MiniFilterViewModelData = other
        return this.filters == data.filters && this.filterLayerButton == data.filterLayerButton && this.filterCount == data.filterCount && this.serviceFilters == data.serviceFilters && this.dataTracking == data.dataTracking
    }

    override fun hashCode(): Int {
        val result = ((0 + filters.hashCode()) * 31) + filterLayerButton.hashCode()
        // Covers the same five fields as equals. Null lists and links add 0 through Kotlin's
        // nullable hashCode.
        return (((((((result * 31) + filterCount.hashCode()) * 31) + serviceFilters.hashCode()) * 31))) + dataTracking.hashCode()
    }

    override fun toString(): String {
        return "MiniFilterViewModelData(filters=$filters, filterLayerButton=$filterLayerButton, filterCount=$filterCount, serviceFilters=$serviceFilters, dataTracking=$dataTracking)"
    }
}
