/*
 * Holds the three parsed parts of an expandable video ad banner: foreground and background image
 * banners and a main video banner. Gson sets all three reflectively, and equality, hash and text
 * output read each of them.
 */
package app.listing

import com.google.gson.annotations.SerializedName

class SrpAdExpandableVideoBannerViewModelData : ModelInfo() {
    /**
     * lateinit properties have no default, so if the JSON lacks a key, reading that property
     * throws UninitializedPropertyAccessException.
     */
    @SerializedName("foregroundBanner")
    lateinit var foregroundBanner: ImageBannerComponent

    @SerializedName("backgroundBanner")
    lateinit var backgroundBanner: ImageBannerComponent

    @SerializedName("mainBanner")
    lateinit var mainBanner: VideoBannerComponent

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SrpAdExpandableVideoBannerViewModelData) {
            return false
        }

        val obj = other as SrpAdExpandableVideoBannerViewModelData?
        if (this.foregroundBanner != obj!!.foregroundBanner) {
            return false
        }
        if (this.backgroundBanner != obj.backgroundBanner) {
            return false
        }
        if (this.mainBanner != obj.mainBanner) {
            return false
        }
        return true
    }

    /**
     * Throws if any banner is still uninitialized; equals and toString have the same precondition.
     */
    override fun hashCode(): Int {
        var result = foregroundBanner.hashCode()
        result = 31 * result + backgroundBanner.hashCode()
        result = 31 * result + mainBanner.hashCode()
        return result
    }

    override fun toString(): String {
        return "SrpAdExpandableVideoBannerViewModelData(foregroundBanner=$foregroundBanner, backgroundBanner=$backgroundBanner, mainBanner=$mainBanner)"
    }
}
