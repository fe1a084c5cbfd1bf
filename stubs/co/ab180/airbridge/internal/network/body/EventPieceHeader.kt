// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that EventPieceHeaderRule reads and writes.
package co.ab180.airbridge.internal.network.body

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.EventPieceHeaderRule

@RuleWith(EventPieceHeaderRule::class)
data class EventPieceHeader(
    val signature: String,
    val timestamp: String,
    val secretId: String,
)
