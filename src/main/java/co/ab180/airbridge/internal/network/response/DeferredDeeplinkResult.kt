/*
 * Holds a deferred deeplink response; @SerializedName maps the JSON keys "at" and
 * "encryptedClickTimestamp" onto timestamp and encrypted.
 */
package co.ab180.airbridge.internal.network.response

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.core.common.parser.SerializedName
import co.ab180.airbridge.internal.json.rules.DeferredDeeplinkResultRule

/**
 * Only encrypted defaults to null; deeplink may be null but must still be passed.
 */
@RuleWith(DeferredDeeplinkResultRule::class)
data class DeferredDeeplinkResult(
    @SerializedName("at")
    val timestamp: Long,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("encryptedClickTimestamp")
    val encrypted: String? = null,
)
