package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import json.JsonField

class ClassifiedItemSection : ViewModelDataBase() {
    @JsonField("title")
    val title : String? = null
    @JsonField("prefix")
    val prefix : String? = null
    @JsonField("classifiedItemList")
    val classifiedItemList : List<ClassifiedListData>? = null
    /**
     * Either the "atracking" or the "aTracking" key fills this same field.
     */
    @JsonField(value = "atracking", alternate = ["aTracking"])
    val aTracking: ATrackingData? = null
}
