// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that GoogleReferrerDetailsRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.GoogleReferrerDetailsRule

@RuleWith(GoogleReferrerDetailsRule::class)
data class GoogleReferrerDetails(
    val referrer: String,
    val referrerClickTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val googlePlayInstant: Boolean,
    val installVersion: String?,
)
