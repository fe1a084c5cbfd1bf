/*
 * Groups three banners for an expandable ad image banner as Gson reads them: a foreground and a
 * main image banner plus a background component, on top of what ModelInfo holds.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class SrpAdExpandableImageBannerViewModelData:ModelInfo() {
    /**
     * All three are lateinit. A JSON missing any of them leaves it unset, and then equals,
     * hashCode and toString throw, because each reads all three.
     */
    @SerializedName("foregroundBanner")
    lateinit var foregroundBanner: ImageBannerComponent

    @SerializedName("backgroundBanner")
    lateinit var backgroundBanner: AdImageBannerBackGroundComponent

    @SerializedName("mainBanner")
    lateinit var mainBanner: ImageBannerComponent

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SrpAdExpandableImageBannerViewModelData) return false

        if (foregroundBanner != other.foregroundBanner) return false
        if (backgroundBanner != other.backgroundBanner) return false
        if (mainBanner != other.mainBanner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = foregroundBanner.hashCode()
        result = 31 * result + backgroundBanner.hashCode()
        result = 31 * result + mainBanner.hashCode()
        return result
    }

    override fun toString(): String {
        return "SrpAdExpandableImageBannerViewModelData(foregroundBanner=$foregroundBanner, backgroundBanner=$backgroundBanner, mainBanner=$mainBanner)"
    }


}
