/*
 * Holds one benefit tag read from the tagContent and tagType JSON keys, with value equality so
 * tags with the same content and type compare and hash alike.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class BenefitTag {
    @SerializedName("tagContent")
    val tagContent: String? = null

    @SerializedName("tagType")
    val tagType: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BenefitTag) return false
        return tagContent == other.tagContent && tagType == other.tagType
    }

    override fun hashCode(): Int {
        // Null fields add 0 to the hash.
        var result = tagContent?.hashCode() ?: 0
        result = 31 * result + (tagType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BenefitTag(tagContent=$tagContent, tagType=$tagType)"
}
