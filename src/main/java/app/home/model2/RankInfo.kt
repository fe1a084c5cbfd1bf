/*
 * Holds a rank badge's lottie URL, image URL and image alt text as Gson reads them, each null when
 * absent, with equality and hash over all three.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

public class RankInfo {

    @SerializedName("lottieUrl")
    public val lottieUrl: String? = null

    @SerializedName("imageUrl")
    public val imageUrl: String? = null

    @SerializedName("imageAltText")
    public val imageAltText: String? = null

    override fun toString(): String {
        return "RankInfo(lottieUrl=$lottieUrl, imageUrl=$imageUrl, imageAltText=$imageAltText)"
    }

    override fun hashCode(): Int {
        // A null field adds 0. For example, all three null gives (0*31+0)*31+0 = 0, which matches
        // equals treating those as equal.
        var result = lottieUrl?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imageAltText?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankInfo) return false
        // Fields compare with ==, so two nulls count as equal.
        if (lottieUrl != other.lottieUrl) return false
        if (imageUrl != other.imageUrl) return false
        if (imageAltText != other.imageAltText) return false
        return true
    }

    /** What the rank image reads out ([imageAltText]), as the ranked item card binding reads it (part app-ui). */
    public val description: String? get() = imageAltText
}
