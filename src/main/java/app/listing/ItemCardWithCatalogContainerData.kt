/*
 * Holds a catalog item-card container module parsed from JSON, with its title, tabs, cards, "more"
 * button and A-tracking data. It also carries mutable state set after parsing: the selected tab,
 * and a "more" button that can be cleared.
 */
package app.listing

import app.listing.CatalogError
import app.listing.ContainerTab
import app.listing.ItemCardWithCatalog
import app.listing.TrackedLinkData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ItemCardWithCatalogContainerData(
    @SerializedName("title") var title: List<DisplayText>? = null,
    @SerializedName("time") val time: List<DisplayText>? = null,
    @SerializedName("description") val description: List<DisplayText>? = null,
    @SerializedName("tabList") val tabList: List<ContainerTab>? = null,
    @SerializedName("itemCardList") val itemCardList: ArrayList<ItemCardWithCatalog>? = null,
    @SerializedName("moreButton") var moreButton: TrackedLinkData? = null,
    @SerializedName("bgColor") val bgColor: String? = null,
    @SerializedName(value = "atracking", alternate = ["aTracking"]) val aTrackingData: ATrackingData? = null,
) : ModelInfo() {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy.
     */
    var selectedTab: CatalogError? = null

    /**
     * Joins the title pieces with ", ", with a null text counting as empty: texts "A", null and
     * "B" give "A, , B", and a null title gives "".
     */
    val titleText: String
        get() = title?.joinToString { it.text.orEmpty() } ?: ""

    /**
     * The module's exposure log (its A-tracking data's exposure), which the catalog header reports
     * as its exposure; null without A-tracking data.
     */
    val exposureLog: com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData?
        get() = aTrackingData?.exposure

    fun clearMoreButton() {
        moreButton = null
    }
}
