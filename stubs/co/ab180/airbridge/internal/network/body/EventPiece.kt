// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that EventPieceRule reads and writes.
package co.ab180.airbridge.internal.network.body

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.EventPieceRule

@RuleWith(EventPieceRule::class)
data class EventPiece(
    val header: EventPieceHeader,
    val body: String,
    val eventCategory: Int,
)
