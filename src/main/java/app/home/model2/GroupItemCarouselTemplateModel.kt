/*
 * Gson-mapped carousel template holding an optional title area, a list of tabs whose content is a
 * group item carousel component of T, and tracking data. Tab access is guarded: firstTab and
 * hasTabs read tabs without failing when it is null or empty.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.data.GroupItemCarouselComponentModel
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel

class GroupItemCarouselTemplateModel<T>(
    @SerializedName("titleArea")
    val titleArea: TitleComponentModel? = null,
    @SerializedName("tabs")
    val tabs: List<TabComponentModel<GroupItemCarouselComponentModel<T>>>? = null,
    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null
) {
    /**
     * Null when tabs is null or empty, via getOrNull(0).
     */
    val firstTab
        get() = tabs?.getOrNull(0)

    val hasTabs get() = !tabs.isNullOrEmpty()

    /** [hasTabs], as the carousel holders call it. */
    fun hasTabs(): Boolean = hasTabs

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matches any type argument, because T is erased at runtime, so two models that differ
        // only in T are compared by their fields alone.
        if (other !is GroupItemCarouselTemplateModel<*>) return false

        if (titleArea != other.titleArea) return false
        if (tabs != other.tabs) return false
        return aTracking == other.aTracking
    }

    override fun hashCode(): Int {
        var result = titleArea?.hashCode() ?: 0
        result = 31 * result + (tabs?.hashCode() ?: 0)
        result = 31 * result + (aTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupItemCarouselTemplateModel(titleArea=$titleArea, tabs=$tabs, aTracking=$aTracking)"
    }

}
