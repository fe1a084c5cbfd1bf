/*
 * Holds a Gson-parsed keyword ranking block: when it was generated, an accessibility label for
 * that time, a tag image with its width, the rank text colour and the ranked keywords. Equality
 * and hashing cover all six fields, and keywords, whose elements may be null, is compared element
 * by element through List equality.
 */
package app.search

import com.google.gson.annotations.SerializedName

@Suppress("EqualsAlwaysReturnsTrueOrFalse")
class RankKeywordsInfoResult(
    @SerializedName("generatedDateTime") val generatedDateTime: String? = null,
    @SerializedName("generatedDateTimeAccessibilityLabel") val generatedDateTimeAccessibilityLabel: String? = null,
    @SerializedName("tagImageUrl") val tagImageUrl: String? = null,
    @SerializedName("tagImageWidth") val tagImageWidth: Int = 0,
    @SerializedName("rankTextColor") val rankTextColor: String? = null,
    @SerializedName("keywords") val keywords: List<RankKeyword?>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankKeywordsInfoResult) return false
        if (generatedDateTime != other.generatedDateTime) return false
        if (generatedDateTimeAccessibilityLabel != other.generatedDateTimeAccessibilityLabel) return false
        if (tagImageUrl != other.tagImageUrl) return false
        if (tagImageWidth != other.tagImageWidth) return false
        if (rankTextColor != other.rankTextColor) return false
        // Two null lists match, but a null list and an empty list do not.
        return keywords == other.keywords
    }

    /**
     * An instance built with every default hashes to 0, because each null adds 0 and tagImageWidth
     * is 0.
     */
    override fun hashCode(): Int {
        var result = generatedDateTime?.hashCode() ?: 0
        result = 31 * result + (generatedDateTimeAccessibilityLabel?.hashCode() ?: 0)
        result = 31 * result + (tagImageUrl?.hashCode() ?: 0)
        result = 31 * result + tagImageWidth
        result = 31 * result + (rankTextColor?.hashCode() ?: 0)
        result = 31 * result + (keywords?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RankKeywordsInfoResult(generatedDateTime=$generatedDateTime, generatedDateTimeAccessibilityLabel=$generatedDateTimeAccessibilityLabel, tagImageUrl=$tagImageUrl, tagImageWidth=$tagImageWidth, rankTextColor=$rankTextColor, keywords=$keywords)"
    }
}
