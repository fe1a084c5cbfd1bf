package app.home.model2

import app.json.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * A public class whose properties are internal, mutable and nullable with null defaults, so any
 * JSON key may be absent; impUrl and clickUrl are kept separate from landingUrl.
 */
data class SuperDealAdBanner(
    @JsonField("landingUrl")
    internal var landingUrl: String? = null,
    @JsonField("imageUrl")
    internal var imageUrl: String? = null,
    @JsonField("imageDescription")
    internal var imageDescription: String? = null,
    @JsonField("impUrl")
    internal var impUrl: String? = null,
    @JsonField("clickUrl")
    internal var clickUrl: String? = null,
    @JsonField("uts")
    internal var uts: UTSTrackingDataV2? = null,
) {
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
