/*
 * Holds a content-list banner's model: background colours, a list of image display contents and a
 * tracked landing link, filled by Gson on top of ModelInfo. equals, hashCode and toString cover
 * only these three fields.
 */
package app.listing

import app.display.image.ImageDisplayContent
import com.google.gson.annotations.SerializedName

/**
 * Inherited ModelInfo state takes no part in equals or hashCode, so banners differing only there
 * compare equal.
 */
class SimpleContentListBannerViewModelData : ModelInfo() {
    @SerializedName("bgColors")
    val bgColors: List<String>? = null

    @SerializedName("contents")
    val contents: List<ImageDisplayContent>? = null

    @SerializedName("landing")
    val landing: TrackedLinkData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SimpleContentListBannerViewModelData) return false

        if (bgColors != other.bgColors) return false
        if (contents != other.contents) return false
        if (landing != other.landing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bgColors?.hashCode() ?: 0
        result = 31 * result + (contents?.hashCode() ?: 0)
        result = 31 * result + (landing?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SimpleContentListBannerViewModelData(bgColors=$bgColors, contents=$contents, landing=$landing)"
    }
}
