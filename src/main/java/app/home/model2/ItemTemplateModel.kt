package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel

/**
 * Parsed through SerializedName; every field has a default, so missing keys give null or false rather
 * than failing.
 */
data class ItemTemplateModel(
    @SerializedName("titleArea")
    val titleArea: TitleComponentModel? = null,
    @SerializedName("beta")
    val beta: Boolean = false,
    @SerializedName("representativeBanner")
    val representativeBanner: RepresentativeBannerComponentModel? = null,
    @SerializedName("representativeSeller")
    val representativeSeller: RepresentativeSellerComponentModel? = null,
    @SerializedName("tabs")
    val tabs: List<TabComponentModel<ItemCard>>? = null,
    @SerializedName("linkButtons")
    val linkButtons: List<LinkButtonComponent>? = null,
    @SerializedName("actionButton")
    val actionButton: ActionButtonComponentModel? = null,
    @SerializedName("titleButton")
    val titleButton: TitleButtonComponent? = null,
    @SerializedName("isAd")
    val isAd: Boolean = false,
    @SerializedName("themeColor")
    val themeColor: String? = null,
    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null,
) {
    /** The deal row's title (its titleArea), under the name the deal holders read it. */
    val titleModel: TitleComponentModel?
        get() = titleArea

    /**
     * Returns null both when tabs is null and when it is empty.
     */
    fun getFirstTab(): TabComponentModel<ItemCard>? {
        return tabs?.firstOrNull()
    }

    /** The tab the deal carousels show their cards from: the first tab (they show no tab bar). */
    val selectedTab: TabComponentModel<ItemCard>?
        get() = getFirstTab()

    /**
     * Null tabs count as zero, so this is false for null, empty or single-tab lists.
     */
    fun hasMultipleTabs(): Boolean {
        return (tabs?.size ?: 0) > 1
    }

    /**
     * Returns a modified copy and leaves this instance unchanged; passing null clears the tabs.
     */
    fun withTabs(tabs: ArrayList<TabComponentModel<ItemCard>>?): ItemTemplateModel {
        return copy(tabs = tabs)
    }

    override fun toString(): String {
        // The beta field is printed under the label isBeta.
        return "ItemTemplateModel(" +
            "titleArea=$titleArea, " +
            "isBeta=$beta, " +
            "representativeBanner=$representativeBanner, " +
            "representativeSeller=$representativeSeller, " +
            "tabs=$tabs, " +
            "linkButtons=$linkButtons, " +
            "actionButton=$actionButton, " +
            "titleButton=$titleButton, " +
            "isAd=$isAd, " +
            "themeColor=$themeColor, " +
            "aTracking=$aTracking" +
            ")"
    }
}
