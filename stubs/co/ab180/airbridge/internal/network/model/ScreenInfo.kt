// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that ScreenInfoRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.ScreenInfoRule

@RuleWith(ScreenInfoRule::class)
data class ScreenInfo(
    val width: Int,
    val height: Int,
    val density: Int,
)
