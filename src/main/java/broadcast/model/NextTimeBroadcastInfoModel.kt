package broadcast.model

import com.ebay.kr.syrotro.data.Broadcast
import com.google.gson.annotations.SerializedName

/**
 * This flag is non-nullable and defaults to false.
 */
data class NextTimeBroadcastInfoModel(
    @field:SerializedName("broadcast") val broadcast: Broadcast? = null,
    @field:SerializedName("isConsecutiveBroadcast") val isConsecutiveBroadcast: Boolean = false
) {
    /**
     * The broadcasts the player's live-end timer reads (SyroTroPlayerFragment): the first entry's
     * [BroadcastCode.etime] sets when the live ends; none or an empty list shows the image layout.
     */
    @field:SerializedName("broadCastCodeList")
    val broadCastCodeList: List<BroadcastCode>? = null
}
