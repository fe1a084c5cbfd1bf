/*
 * Holds a generated tracking link's short URL and QR code URL, both non-null strings read from the
 * keys "shortURL" and "qrcodeURL".
 */
package co.ab180.airbridge.internal.network.response

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.core.common.parser.SerializedName
import co.ab180.airbridge.internal.json.rules.GeneratedTrackingLinkInfoRule

@RuleWith(GeneratedTrackingLinkInfoRule::class)
data class GeneratedTrackingLinkInfo(
    @SerializedName("shortURL")
    val shortURL: String,
    @SerializedName("qrcodeURL")
    val qrcodeURL: String,
)
