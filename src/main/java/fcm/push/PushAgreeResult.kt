package fcm.push

import com.ebay.kr.ralmelix.fcm.repository.PushAgree
import com.google.gson.annotations.SerializedName

/**
 * The push server's answer to reading or writing the push agreements: the agreement per type, under
 * the same key the request sends them ("pushAgree"). A missing key leaves the list null.
 */
data class PushAgreeResult(
    @SerializedName("pushAgree")
    val pushAgreeList: List<PushAgree>? = null,
)
