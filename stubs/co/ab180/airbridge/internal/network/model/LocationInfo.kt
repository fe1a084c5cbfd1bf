// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that LocationInfoRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.LocationInfoRule

@RuleWith(LocationInfoRule::class)
data class LocationInfo(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val speed: Float,
)
