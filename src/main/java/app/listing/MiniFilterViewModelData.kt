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
