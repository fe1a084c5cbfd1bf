// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that MetaInstallReferrerDataRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.MetaInstallReferrerDataRule

@RuleWith(MetaInstallReferrerDataRule::class)
data class MetaInstallReferrerData(
    val referrer: String?,
    val actualTimestampSeconds: Long?,
    val isCT: Int?,
    val error: String?,
)
