/*
 * Gson-parsed guidance block for a listing: a type, a keyword list, a description with its prefix,
 * and a title built from display-text pieces, each null when absent.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import app.display.image.ImageDisplayText
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * Tracking data binds from either the "atracking" or the "aTracking" JSON key, whichever the
 * payload uses.
 */
data class GuidanceViewModelData(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("keywordList")
    var keywordList: List<GuidanceKeywordData>? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("prefixDes")
    var prefixDes: String? = null,

    @SerializedName("title")
    var title: List<ImageDisplayText>? = null,

    @SerializedName("atracking", alternate = arrayOf("aTracking"))
    var aTrackingData: ATrackingData? = null,
) : ModelInfo() {
    /** The guidance keywords ([keywordList]), as the keyword list row reads them (getKeywords()). */
    val keywords: List<GuidanceKeywordData>?
        get() = keywordList
}
