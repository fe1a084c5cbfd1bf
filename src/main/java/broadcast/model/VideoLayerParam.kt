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

    /**
     * Whether the request is for the chosen broadcast ([isSelected]: launched with both a company id
     * and a sequence) rather than a company's live channel; the player then hides the channel
     * list and, with nothing on air, shows the no-VOD layout.
     */
    val isChannel: Boolean
        get() = isSelected

    /**
     * The request's id as the player's "all" button sends it (the area code's seller id): the
     * company whose broadcasts are asked for ([companyId]).
     */
    val id: String?
        get() = companyId
}
