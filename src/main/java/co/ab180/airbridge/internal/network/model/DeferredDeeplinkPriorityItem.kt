/*
 * Describes one entry of the priority list: an app name, an encrypted click timestamp and a
 * generated UUID, each a nullable string that callers must null-check.
 */
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.core.common.parser.SerializedName
import co.ab180.airbridge.internal.json.rules.DeferredDeeplinkPriorityItemRule

@RuleWith(DeferredDeeplinkPriorityItemRule::class)
internal data class DeferredDeeplinkPriorityItem(
    @SerializedName("appName")
    val appName: String?,
    @SerializedName("encryptedClickTimestamp")
    val encryptedClickTimestamp: String?,
    @SerializedName("airbridgeGeneratedUUID")
    val airbridgeGeneratedUUID: String?
)
