/*
 * Gson-mapped request body with an OS type code, a user agent, and nullable mobile SDK data and
 * IP.
 */
package app.gnb

import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.google.gson.annotations.SerializedName

data class ATOCheckBody(
    @SerializedName("osTypeCode") val osTypeCode: String,
    @SerializedName("userAgent") val userAgent: String,
    @SerializedName("mobileSdkData") val mobileSdkData: String?,
    @SerializedName("mobileSdkIp") val mobileSdkIp: String?
) {
    /**
     * Sets the OS type code to "M" and takes the user agent from the application instance.
     */
    constructor(mobileSdkData: String?, mobileSdkIp: String?) : this(
        "M",
        RalmelixApplication.getInstance().getUserAgent(),
        mobileSdkData,
        mobileSdkIp
    )
}
