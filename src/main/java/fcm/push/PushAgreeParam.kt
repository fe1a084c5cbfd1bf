/*
 * Holds the body that postPushAgree in FcmTokenService sends, which Gson serializes under the
 * lowercase JSON names shown.
 */
package fcm.push

import android.os.Build
import com.ebay.kr.ralmelix.fcm.repository.PushAgree
import com.google.gson.annotations.SerializedName

/**
 * osPushAgree is the only field that cannot be null, and phoneModel defaults to the device's
 * Build.MODEL when omitted.
 */
data class PushAgreeParam(
        @SerializedName("pushAgree")
        val pushAgreeList: List<PushAgree>?,
        @SerializedName("pushToken")
        val pushToken: String?,
        @SerializedName("dguid")
        val dguid: String?,
        @SerializedName("oldPushToken")
        val oldPushToken: String?,
        @SerializedName("telecom")
        val telecom: String?,
        @SerializedName("phoneModel")
        val phoneModel: String? = Build.MODEL,
        @SerializedName("osPushAgree")
        val osPushAgree: Boolean,
)
