/*
 * Gson request body for registering a push token, with each field mapped to its JSON name by
 * SerializedName. phoneModel defaults to Build.MODEL when the object is built. Only pushToken is
 * readable from Kotlin, but Gson serializes the private fields as well.
 */
package com.ebay.kr.ralmelix.fcm.repository

import android.os.Build
import com.google.gson.annotations.SerializedName

data class FcmTokenParam(
    @SerializedName("pushToken") val pushToken: String?,
    @SerializedName("oldPushToken") private val oldPushToken: String?,
    @SerializedName("telecom") private val telecom: String?,
    @SerializedName("phoneModel") private val phoneModel: String? = Build.MODEL,
    @SerializedName("dguid") private val dguid: String?,
    @SerializedName("operator") private val operator: Operator?,
    @SerializedName("osPushAgree") private val osPushAgree: Boolean
) {
    /**
     * Tells which app event sent the token, and each constant is written as its own name.
     */
    enum class Operator {
        @SerializedName("AppInstall") AppInstall,
        @SerializedName("AppStart") AppStart,
        @SerializedName("SetToken") SetToken,
        @SerializedName("AppLogin") AppLogin,
        @SerializedName("AppLogout") AppLogout,
        @SerializedName("AppActive") AppActive,
        @SerializedName("AppDisabled") AppDisabled
    }
}
