/*
 * Gson-parsed claim page header holding a required title and optional tracking, with value
 * equality over both fields.
 */
package vip.claim

import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName

class HeaderSectionData {

    @SerializedName("title")
    lateinit var title: String

    @SerializedName("tracking")
    var tracking: ANNATrackingObject? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderSectionData) return false

        if (title != other.title) return false
        if (tracking != other.tracking) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Combines the hashes as 31 times the title's hash plus the tracking hash, which is 0 when
        // tracking is null.
        result = 31 * result + (tracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeaderSectionData(title=$title, tracking=$tracking)"
    }

}
