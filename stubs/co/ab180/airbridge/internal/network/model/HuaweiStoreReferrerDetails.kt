// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that HuaweiStoreReferrerDetailsRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.HuaweiStoreReferrerDetailsRule

@RuleWith(HuaweiStoreReferrerDetailsRule::class)
data class HuaweiStoreReferrerDetails(
    val referrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)
