package app.home.model2

import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.google.gson.annotations.SerializedName

/**
 * actionButton is not read-only in practice. SyroTroListItem sets its position from
 * moduleSeq, and that value takes part in this class's equality.
 */
data class SyroTroTemplateModel(
    @SerializedName("titleArea")
    val titleArea: TitleComponentModel? = null,

    @SerializedName("tabs")
    val tabs: List<TabComponentModel<ItemCard>>? = null,

    @SerializedName("actionButton")
    val actionButton: ActionButtonComponentModel? = null
) {
    /** The section's title area ([titleArea]), under the name the tab section row reads. */
    val title: TitleComponentModel?
        get() = titleArea

    /** The section's action button ([actionButton]), under the name the tab section row reads. */
    val actionButtonModel: ActionButtonComponentModel?
        get() = actionButton

    /** The section's tabs ([tabs]), under the name the tab section binding reads. */
    val components: List<TabComponentModel<ItemCard>>?
        get() = tabs
}
