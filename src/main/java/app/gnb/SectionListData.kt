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
) {
    /** The home tabs, as the tab service's readers name them. */
    fun getSections(): List<SectionData>? = sectionList

    /** When the server last changed the section list (epoch millis). */
    fun getTotalUpdateDateMs(): Long = updateDateMs
}
