/*
 * Holds an ad banner's image, imageDescription, landing URL, impUrl, clickUrl and tracking; every
 * field is a nullable internal var that defaults to null.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class SuperDealAdBanner(
    @SerializedName("landingUrl")
    internal var landingUrl: String? = null,
    @SerializedName("imageUrl")
    internal var imageUrl: String? = null,
    @SerializedName("imageDescription")
    internal var imageDescription: String? = null,
    @SerializedName("impUrl")
    internal var impUrl: String? = null,
    @SerializedName("clickUrl")
    internal var clickUrl: String? = null,
    @SerializedName("uts")
    internal var uts: UTSTrackingDataV2? = null,
) {
    /**
     * Lists all six fields by their property names.
     */
    override fun toString(): String {
        return "SuperDealAdBanner(" +
            "landingUrl=$landingUrl, " +
            "imageUrl=$imageUrl, " +
            "imageDescription=$imageDescription, " +
            "impUrl=$impUrl, " +
            "clickUrl=$clickUrl, " +
            "uts=$uts" +
            ")"
    }
}
