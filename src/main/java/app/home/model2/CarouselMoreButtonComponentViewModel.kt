/*
 * Gson-mapped model of a carousel's more button: label text, landing URL and tracking data, each
 * optional and null by default.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

class CarouselMoreButtonComponentViewModel(
    @SerializedName("text")
    val text : String? = null,
    @SerializedName("landingUrl")
    val landingUrl : String? = null,
    @SerializedName("dataTracking")
    val dataTracking : DataTracking? = null,
) {
    /** The button's label under the name the tab holder reads. */
    val title: String?
        get() = text

    /**
     * Compares the same three fields that hashCode uses, so equal buttons hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselMoreButtonComponentViewModel) return false

        if (text != other.text) return false
        if (landingUrl != other.landingUrl) return false
        return dataTracking == other.dataTracking
    }

    /**
     * Any null field contributes 0 through Kotlin's nullable hashCode, so an all-null button
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + landingUrl.hashCode()
        result = 31 * result + dataTracking.hashCode()
        return result
    }

    override fun toString(): String {
        return "CarouselMoreButtonComponentViewModel(" +
                "text=$text, " +
                "landingUrl=$landingUrl, " +
                "dataTracking=$dataTracking" +
                ")"
    }
}
