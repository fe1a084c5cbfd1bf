/*
 * Wraps DeferredDeeplinkPriorityItem entries in one non-null list under the JSON key "apps"; the
 * list itself may be empty.
 */
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.core.common.parser.SerializedName
import co.ab180.airbridge.internal.json.rules.DeferredDeeplinkPriorityRule

@RuleWith(DeferredDeeplinkPriorityRule::class)
internal data class DeferredDeeplinkPriority(
    @SerializedName("apps")
    val apps: List<DeferredDeeplinkPriorityItem>
)
