/*
 * Holds an optional title area and tabs of TabContentComponent, and compares and hashes by those
 * two fields.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.ebay.kr.main.domain.home.content.section.data.TabContentComponent

/**
 * Tabbed template whose tabs carry TabContentComponent.
 */
class MultiCompTemplateModel(
    @SerializedName("titleArea")
    val titleArea: TitleComponentModel? = null,
    @SerializedName("tabs")
    val tabs: List<TabComponentModel<TabContentComponent>>? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiCompTemplateModel) return false

        if (titleArea != other.titleArea) return false
        return tabs == other.tabs
    }

    /**
     * A null titleArea hashes to 0 through Kotlin's nullable hashCode, just as the explicit check
     * does for tabs, so a model with neither hashes to 0.
     */
    override fun hashCode(): Int {
        var result = titleArea.hashCode()
        result = 31 * result + (tabs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MultiCompTemplateModel(titleArea=$titleArea, tabs=$tabs)"
    }

}
