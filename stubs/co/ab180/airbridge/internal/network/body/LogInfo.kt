// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that LogInfoRule reads and writes.
package co.ab180.airbridge.internal.network.body

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.LogInfoRule

@RuleWith(LogInfoRule::class)
data class LogInfo(
    val level: String,
    val message: String,
    val throwable: String?,
)
