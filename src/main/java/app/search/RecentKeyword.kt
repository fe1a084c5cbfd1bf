/*
 * Holds one recently searched keyword parsed by Gson, with its landing URL, a date string and
 * tracking data; equality and hashing compare all four fields.
 */
package app.search

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking

@Suppress("EqualsAlwaysReturnsTrueOrFalse")
class RecentKeyword(
    @SerializedName("keyword") val keyword: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentKeyword) return false
        if (keyword != other.keyword) return false
        if (landingUrl != other.landingUrl) return false
        if (date != other.date) return false
        return dataTracking == other.dataTracking
    }

    /**
     * Fields are combined in the order keyword, landingUrl, date, dataTracking, matching equals; a
     * null field adds 0, so an entry with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = keyword?.hashCode() ?: 0
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (dataTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RecentKeyword(keyword=$keyword, landingUrl=$landingUrl, date=$date, dataTracking=$dataTracking)"
    }
}
