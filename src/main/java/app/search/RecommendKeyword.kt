/*
 * Holds one recommended keyword parsed by Gson, with an image URL, a landing URL and tracking
 * data; equality and hashing compare all four fields in the same order.
 */
package app.search

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

@Suppress("EqualsAlwaysReturnsTrueOrFalse")
class RecommendKeyword(
    @SerializedName("keyword") val keyword: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendKeyword) return false
        if (keyword != other.keyword) return false
        if (imageUrl != other.imageUrl) return false
        if (landingUrl != other.landingUrl) return false
        return dataTracking == other.dataTracking
    }

    /**
     * With keyword "a" (string hash 97) and the other fields null, the steps give 97, 3007, 93217
     * and 2889727.
     */
    override fun hashCode(): Int {
        var result = keyword?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (dataTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RecommendKeyword(keyword=$keyword, imageUrl=$imageUrl, landingUrl=$landingUrl, dataTracking=$dataTracking)"
    }
}
