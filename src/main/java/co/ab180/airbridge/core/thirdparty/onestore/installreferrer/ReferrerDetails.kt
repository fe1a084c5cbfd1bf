package co.ab180.airbridge.core.thirdparty.onestore.installreferrer

import android.os.Bundle

/**
 * Referrer info class for install referrer data.
 */
class ReferrerDetails(origin: Bundle) {
    /**
     * Held without copying; getters read it on every access, and missing timestamps read as 0.
     */
    private val bundle: Bundle

    /**
     * timestamp at which the install began, in seconds
     */
    val installBeginTimestampSeconds: Long
        get() = bundle.getLong("install_begin_timestamp_seconds")

    /**
     * timestamp at which the referrer click occurred, in seconds
     */
    val referrerClickTimestampSeconds: Long
        get() = bundle.getLong("referrer_click_timestamp_seconds")

    /**
     * install referrer data
     */
    val installReferrer: String?
        get() = bundle.getString("install_referrer")
    val oneStorePID: String?
        get() = bundle.getString("onestore_pid")
    val description: String?
        get() = bundle.getString("description")
    /**
     * A missing key reads as 0 from getInt, so this is never null.
     */
    val resultCode: Int?
        get() = bundle.getInt("result_code")

    init {
        this.bundle = origin
    }
}
