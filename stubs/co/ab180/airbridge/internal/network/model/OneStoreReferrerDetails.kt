// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that OneStoreReferrerDetailsRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.OneStoreReferrerDetailsRule

@RuleWith(OneStoreReferrerDetailsRule::class)
data class OneStoreReferrerDetails(
    val pid: String,
    val referrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)
