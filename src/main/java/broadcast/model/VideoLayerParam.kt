package broadcast.model

import com.google.gson.annotations.SerializedName

/**
 * Both arguments are required but may be null. isSelected is outside equals and copy.
 */
data class VideoLayerParam(
    @field:SerializedName("companyId") val companyId: String?,
    @field:SerializedName("broadcastSeq") val broadcastSeq: Int?
) {
    var isSelected = false
}
