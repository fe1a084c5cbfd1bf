package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel

data class BannerTemplateModel(
    @SerializedName("titleArea")
    val titleArea: TitleComponentModel? = null,
    @SerializedName("representativeBanner")
    val representativeBanner: RepresentativeBannerComponentModel? = null,
    @SerializedName("representativeSeller")
    val representativeSeller: RepresentativeSellerComponentModel? = null,
    @SerializedName("banners")
    val banners: List<BannerComponentModel>? = null,
    @SerializedName("actionButton")
    val actionButton: ActionButtonComponentModel? = null,   //actionButton
    @SerializedName("tabs")
    val tabs: List<TabComponentModel<BannerComponentModel>>? = null, //Tabs
    @SerializedName("isBeta")
    val beta: Boolean = false,
    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null,
) {
    /** The title area, under the name the Java rows read it by. */
    val titleComponent: TitleComponentModel?
        get() = titleArea

    /** The representative banner, under the name the notice rows read it by. */
    val representative: RepresentativeBannerComponentModel?
        get() = representativeBanner

    /**
     * The tabs ([tabs]) as the tab group rows read them: the Java side holds them in a list of raw
     * tab models, which the type parameter lets it name.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getComponentList")
    fun <T> componentList(): List<T>? = tabs as List<T>?

    /**
     * The representative banner goes first, then banners; with neither the list is empty. One
     * representative plus three banners gives four items.
     */
    fun createItems(): ArrayList<BannerComponentModel> {
        val items = arrayListOf<BannerComponentModel>()
        representativeBanner?.let { item ->
            items.add(
                BannerComponentModel(
                    mainText = titleArea?.title1,
                    imageUrl = item.imageUrl,
                    alternativeText = item.alternativeText,
                    landingUrl = item.landingUrl,
                    uts = item.uts,
                    impressionUts = item.impressionUts
                )
            )
        }
        banners?.let { items.addAll(it) }
        return items
    }
}
