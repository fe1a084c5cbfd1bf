package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

class ClassifiedItemSection : ModelInfo() {
    @SerializedName("title")
    val title : String? = null
    @SerializedName("prefix")
    val prefix : String? = null
    @SerializedName("classifiedItemList")
    val classifiedItemList : List<ClassifiedListData>? = null
    /**
     * Either the "atracking" or the "aTracking" key fills this same field.
     */
    @SerializedName(value = "atracking", alternate = ["aTracking"])
    val aTracking: ATrackingData? = null

    /** The section's classified lists ([classifiedItemList]), as the nested list row reads them (getDataList()). */
    val dataList: List<ClassifiedListData>?
        get() = classifiedItemList
}
