// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the install referrers read from each app store.
package co.ab180.airbridge.core.collecting.installreferrer.dto

data class GoogleReferrerInfoDto(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val googlePlayInstantParam: Boolean,
    val installVersion: String?,
)

data class GalaxyStoreReferrerInfoDto(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)

data class HuaweiReferrerInfoDto(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)

data class OneStoreReferrerInfoDto(
    val oneStorePID: String,
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)

data class MetaReferrerInfoDto(
    val installReferrer: String? = null,
    val actualTimestampSeconds: Long? = null,
    val isCT: Int? = null,
    val errorMessage: String? = null,
)
