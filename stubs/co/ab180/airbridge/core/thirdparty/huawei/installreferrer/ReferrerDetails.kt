// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// the install referrer that Huawei AppGallery reports, with its times in milliseconds.
package co.ab180.airbridge.core.thirdparty.huawei.installreferrer

data class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampMillis: Long?,
    val installBeginTimestampMillis: Long?,
)
