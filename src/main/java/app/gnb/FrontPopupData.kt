package app.gnb

import json.JsonField

/**
 * Front popup payload; seqNo defaults to 0, other fields to null.
 */
data class FrontPopupData(
    @JsonField("seqNo")
    val seqNo: Int = 0,
    @JsonField("bgColor")
    var bgColor: String? = null,
    @JsonField("imageList")
    val imageList: List<FrontPopupImage>? = null,
)
