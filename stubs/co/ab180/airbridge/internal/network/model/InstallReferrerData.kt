// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that InstallReferrerDataRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.InstallReferrerDataRule

@RuleWith(InstallReferrerDataRule::class)
data class InstallReferrerData(
    val googleReferrerDetails: GoogleReferrerDetails?,
    val huaweiStoreReferrerDetails: HuaweiStoreReferrerDetails?,
    val galaxyStoreReferrerDetails: GalaxyStoreReferrerDetails?,
)
