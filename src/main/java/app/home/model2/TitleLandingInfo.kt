/*
 * Holds a title's landing block as Gson reads it: a logo, store text, a transInfo text with its
 * icon and colour, a landing URL and its tracking. Each field stays null when the JSON leaves it
 * out. Equality and hash cover all seven fields in declared order.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

public class TitleLandingInfo {

    @SerializedName("logoImageUrl")
    public val logoImageUrl: String? = null

    @SerializedName("storeText")
    public val storeText: String? = null

    @SerializedName("transInfoText")
    public val transInfoText: String? = null

    @SerializedName("transInfoIconUrl")
    public val transInfoIconUrl: String? = null

    /**
     * Kept as a raw string; nothing here parses it as a colour.
     */
    @SerializedName("transInfoTextColor")
    public val transInfoTextColor: String? = null

    @SerializedName("landingUrl")
    public val landingUrl: String? = null

    @SerializedName("uts")
    public val uts: UTSTrackingDataV2? = null

    override fun toString(): String {
        return "TitleLandingInfo(logoImageUrl=$logoImageUrl, storeText=$storeText, transInfoText=$transInfoText, transInfoIconUrl=$transInfoIconUrl, transInfoTextColor=$transInfoTextColor, landingUrl=$landingUrl, uts=$uts)"
    }

    /**
     * Folds the fields in with factor 31, a null adding 0. For example, with only storeText set,
     * with hash h, the result is h*31^5, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = logoImageUrl?.hashCode() ?: 0
        result = 31 * result + (storeText?.hashCode() ?: 0)
        result = 31 * result + (transInfoText?.hashCode() ?: 0)
        result = 31 * result + (transInfoIconUrl?.hashCode() ?: 0)
        result = 31 * result + (transInfoTextColor?.hashCode() ?: 0)
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (uts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleLandingInfo) return false
        if (logoImageUrl != other.logoImageUrl) return false
        if (storeText != other.storeText) return false
        if (transInfoText != other.transInfoText) return false
        if (transInfoIconUrl != other.transInfoIconUrl) return false
        if (transInfoTextColor != other.transInfoTextColor) return false
        if (landingUrl != other.landingUrl) return false
        // uts compares with its own equals, so differing tracking makes two otherwise equal blocks
        // unequal.
        if (uts != other.uts) return false
        return true
    }
}
