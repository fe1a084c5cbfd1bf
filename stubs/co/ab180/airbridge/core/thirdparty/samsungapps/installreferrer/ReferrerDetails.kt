// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the install referrer that the Galaxy Store reports.
package co.ab180.airbridge.core.thirdparty.samsungapps.installreferrer

data class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)
