package app.gnb

import com.ebay.kr.ralmelix.main.data.SectionData
import com.google.gson.annotations.SerializedName

/**
 * When keys are missing, updateDateMs falls back to 0L and sectionList stays null.
 */
data class SectionListData(
    @SerializedName("sectionList")
    val sectionList : List<SectionData>? = null,
    
    @SerializedName("updateDateMs")
    val updateDateMs : Long = 0L
)
