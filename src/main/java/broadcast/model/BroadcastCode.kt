package broadcast.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a next-broadcast answer's code list ([NextTimeBroadcastInfoModel.broadCastCodeList]):
 * the time in milliseconds the player adds to the session's start offset to know when the live
 * ends.
 */
data class BroadcastCode(
    @field:SerializedName("etime") val etime: Long = 0L,
)
