package broadcast.model

import json.JsonField

/**
 * Both arguments are required but may be null. isSelected is outside equals and copy.
 */
data class VideoLayerParam(
    @field:JsonField("companyId") val companyId: String?,
    @field:JsonField("broadcastSeq") val broadcastSeq: Int?
) {
    var isSelected = false
}
