package app.gnb

import androidx.camera.core.AppUtils
import app.json.JsonField

data class ATOCheckBody(
    @JsonField("osTypeCode") val osTypeCode: String,
    @JsonField("userAgent") val userAgent: String,
    @JsonField("mobileSdkData") val mobileSdkData: String?,
    @JsonField("mobileSdkIp") val mobileSdkIp: String?
) {
    /**
     * This fixes osTypeCode to "M" and reads the user agent once, when the body is built.
     */
    constructor(mobileSdkData: String?, mobileSdkIp: String?) : this(
        "M",
        AppUtils.getInstance().getUserAgent(),
        mobileSdkData,
        mobileSdkIp
    )
}
