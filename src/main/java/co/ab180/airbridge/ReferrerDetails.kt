/*
 * Holds an install referrer string with its click and install-begin times in seconds.
 */
package co.ab180.airbridge

data class ReferrerDetails(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long
)
