package com.ebay.kr.gmarket.fcm.repository

import android.os.Build
import json.JsonField

/**
 * Only pushToken is readable outside; the rest is serialized but private. phoneModel falls back to
 * Build.MODEL when a caller omits it.
 */
data class FcmTokenParam(
    @JsonField("pushToken") val pushToken: String?,
    @JsonField("oldPushToken") private val oldPushToken: String?,
    @JsonField("telecom") private val telecom: String?,
    @JsonField("phoneModel") private val phoneModel: String? = Build.MODEL,
    @JsonField("dguid") private val dguid: String?,
    @JsonField("operator") private val operator: Operator?,
    @JsonField("osPushAgree") private val osPushAgree: Boolean
) {
    enum class Operator {
        @JsonField("AppInstall") AppInstall,
        @JsonField("AppStart") AppStart,
        @JsonField("SetToken") SetToken,
        @JsonField("AppLogin") AppLogin,
        @JsonField("AppLogout") AppLogout,
        @JsonField("AppActive") AppActive,
        @JsonField("AppDisabled") AppDisabled
    }
}
