package app.home.model2

import json.JsonField

/**
 * These are three optional JSON fields. Two instances with all fields null are equal, and both
 * hash to 0.
 */
public class RankInfo {

    @JsonField("lottieUrl")
    public val lottieUrl: String? = null

    @JsonField("imageUrl")
    public val imageUrl: String? = null

    @JsonField("imageAltText")
    public val imageAltText: String? = null

    override fun toString(): String {
        return "RankInfo(lottieUrl=$lottieUrl, imageUrl=$imageUrl, imageAltText=$imageAltText)"
    }

    override fun hashCode(): Int {
        var result = lottieUrl?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imageAltText?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankInfo) return false
        if (lottieUrl != other.lottieUrl) return false
        if (imageUrl != other.imageUrl) return false
        if (imageAltText != other.imageAltText) return false
        return true
    }
}
