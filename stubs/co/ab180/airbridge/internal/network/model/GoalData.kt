// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that GoalDataRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.GoalDataRule

@RuleWith(GoalDataRule::class)
data class GoalData(
    val category: String?,
    val semanticAttributes: Map<String, Any>?,
    val customAttributes: Map<String, Any>?,
)
