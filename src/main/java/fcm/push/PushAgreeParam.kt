package fcm.push

import android.os.Build
import com.ebay.kr.ralmelix.fcm.repository.PushAgree
import Tf.b_2

/**
 * phoneModel defaults to the device's Build.MODEL; osPushAgree has no default and must be given.
 */
data class PushAgreeParam(
        @b_2("pushAgree")
        val pushAgreeList: List<PushAgree>?,
        @b_2("pushToken")
        val pushToken: String?,
        @b_2("dguid")
        val dguid: String?,
        @b_2("oldPushToken")
        val oldPushToken: String?,
        @b_2("telecom")
        val telecom: String?,
        @b_2("phoneModel")
        val phoneModel: String? = Build.MODEL,
        @b_2("osPushAgree")
        val osPushAgree: Boolean,
)
