package app.listing

import json.JsonField
import app.display.image.ImageDisplayText
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * The tracking payload is read from either "atracking" or "aTracking", so both key spellings fill
 * aTrackingData.
 */
data class GuidanceViewModelData(
    @JsonField("type")
    var type: String? = null,

    @JsonField("keywordList")
    var keywordList: List<GuidanceKeywordData>? = null,

    @JsonField("description")
    var description: String? = null,

    @JsonField("prefixDes")
    var prefixDes: String? = null,

    @JsonField("title")
    var title: List<ImageDisplayText>? = null,

    @JsonField("atracking", alternate = arrayOf("aTracking"))
    var aTrackingData: ATrackingData? = null,
) : ViewModelDataBase()
