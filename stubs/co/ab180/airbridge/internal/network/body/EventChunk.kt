// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that EventChunkRule reads and writes.
package co.ab180.airbridge.internal.network.body

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.EventChunkRule

@RuleWith(EventChunkRule::class)
data class EventChunk(
    val events: List<EventPiece>,
)
