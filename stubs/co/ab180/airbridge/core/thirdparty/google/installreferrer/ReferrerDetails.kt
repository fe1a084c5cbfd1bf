// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the install referrer that Google Play reports.
package co.ab180.airbridge.core.thirdparty.google.installreferrer

data class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val googlePlayInstantParam: Boolean,
    val installVersion: String?,
)
