// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves: a
// model that EventDataRule reads and writes.
package co.ab180.airbridge.internal.network.model

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.internal.json.rules.EventDataRule

@RuleWith(EventDataRule::class)
data class EventData(
    val sessionId: String,
    val sessionStartTimestamp: Long,
    val sessionTimeoutMillis: Long,
    val triggeredBy: String?,
    val deeplink: String?,
    val isUniversalTrackingLink: Boolean?,
    val installTimestamp: Long?,
    val installBeginTimestamp: Long?,
    val referrer: String?,
    val googleReferrer: String?,
    val referrerClickTimestamp: Long?,
    val pushToken: String?,
    val metaInstallReferrerData: MetaInstallReferrerData?,
    val installReferrerData: InstallReferrerData?,
    val appMarketIdentifier: String?,
    val appMarketPackageName: String?,
    val goalData: GoalData?,
    val installEventTimestamp: Long?,
    val previousEventTimestamp: Long?,
    val previousSameCategoryEventTimestamp: Long?,
    val previousUserIDUpdatedTimestamp: Long?,
    val previousDeviceUUIDUpdatedTimestamp: Long?,
)
