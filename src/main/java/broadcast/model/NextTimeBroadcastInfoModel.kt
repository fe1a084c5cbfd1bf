package broadcast.model

import com.ebay.kr.syrotro.data.Broadcast
import json.JsonField

/**
 * This flag is non-nullable and defaults to false.
 */
data class NextTimeBroadcastInfoModel(
    @field:JsonField("broadcast") val broadcast: Broadcast? = null,
    @field:JsonField("isConsecutiveBroadcast") val isConsecutiveBroadcast: Boolean = false
)
