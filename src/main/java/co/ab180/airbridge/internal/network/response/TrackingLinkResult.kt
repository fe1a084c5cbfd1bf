/*
 * Holds a tracking link response of app name, deeplink and fallback, each nullable and mapped from
 * the same-named JSON key.
 */
package co.ab180.airbridge.internal.network.response

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.core.common.parser.SerializedName
import co.ab180.airbridge.internal.json.rules.TrackingLinkResultRule

@RuleWith(TrackingLinkResultRule::class)
data class TrackingLinkResult(
    @SerializedName("appName")
    val appName: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("fallback")
    val fallback: String?,
)
