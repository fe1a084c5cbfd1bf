/*
 * Wraps the generated link info found under the JSON key "data", so the URLs sit one level below
 * the response.
 */
package co.ab180.airbridge.internal.network.response

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.core.common.parser.SerializedName
import co.ab180.airbridge.internal.json.rules.GeneratedTrackingLinkResultRule

@RuleWith(GeneratedTrackingLinkResultRule::class)
data class GeneratedTrackingLinkResult(
    @SerializedName("data")
    val data: GeneratedTrackingLinkInfo,
)
