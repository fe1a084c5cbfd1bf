package app.listing

import com.google.gson.annotations.SerializedName

class StarDeliveryFilterData : ModelInfo() {

    val description: TrackedLinkData? get() = _description

    val filter: SwitchElement? get() = _filter

    /** The filter's switch ([filter]), as the switch row's listener reads it (getSwitchElement()). */
    val switchElement: SwitchElement? get() = _filter

    /** The row's title with its link ([description]), as the title and start icon clicks send it (getTitleLink()). */
    val titleLink: TrackedLinkData? get() = _description


    @SerializedName("description")
    private val _description: TrackedLinkData? = null

    @SerializedName("filter")
    private val _filter: SwitchElement? = null

    /**
     * Equality depends only on filter and description. Either may be null when absent from the
     * JSON.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StarDeliveryFilterData) return false
        if (_filter != other._filter) return false
        if (_description != other._description) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _filter?.hashCode() ?: 0
        result = 31 * result + (_description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StarDeliveryFilterData(filter=$_filter, description=$_description)"
    }
}
