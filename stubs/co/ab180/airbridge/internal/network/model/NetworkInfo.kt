// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that NetworkInfoRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.NetworkInfoRule

@RuleWith(NetworkInfoRule::class)
data class NetworkInfo(
    val carrier: String,
    val mobileCountryCode: String,
    val mobileNetworkCode: String,
    val cellular: Boolean,
    val wifi: Boolean,
    val bluetooth: Boolean?,
)
