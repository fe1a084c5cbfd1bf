/*
 * A parsed time deal tag holding a deal text and a time text. Both are private, so outside this
 * class they show only through equality, hashing and toString.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class TimeDealTag {

    @SerializedName("dealContent")
    private val dealContent: String? = null

    @SerializedName("timeContent")
    private val timeContent: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeDealTag) return false

        if (dealContent != other.dealContent) return false
        if (timeContent != other.timeContent) return false

        return true
    }

    /**
     * With dealContent null, the result is just the hash of timeContent, or 0 when both are null.
     */
    override fun hashCode(): Int {
        var result = dealContent?.hashCode() ?: 0
        result = 31 * result + (timeContent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimeDealTag(dealContent=$dealContent, timeContent=$timeContent)"
    }

}
