package broadcast.model

import com.ebay.kr.syrotro.data.Broadcast
import com.google.gson.annotations.SerializedName

/**
 * This flag is non-nullable and defaults to false.
 */
data class NextTimeBroadcastInfoModel(
    @field:SerializedName("broadcast") val broadcast: Broadcast? = null,
    @field:SerializedName("isConsecutiveBroadcast") val isConsecutiveBroadcast: Boolean = false
)
