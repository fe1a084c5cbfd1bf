package app.home.model2

import app.json.JsonField
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel

data class BannerTemplateModel(
    @JsonField("titleArea")
    val titleArea: TitleComponentModel? = null,
    @JsonField("representativeBanner")
    val representativeBanner: RepresentativeBannerComponentModel? = null,
    @JsonField("representativeSeller")
    val representativeSeller: RepresentativeSellerComponentModel? = null,
    @JsonField("banners")
    val banners: List<BannerComponentModel>? = null,
    @JsonField("actionButton")
    val actionButton: ActionButtonComponentModel? = null,   //actionButton
    @JsonField("tabs")
    val tabs: List<TabComponentModel<BannerComponentModel>>? = null, //Tabs
    @JsonField("isBeta")
    val beta: Boolean = false,
    @JsonField("aTracking")
    val aTracking: ATrackingData? = null,
) {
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
                    dataTracking = item.impressionUts
                )
            )
        }
        banners?.let { items.addAll(it) }
        return items
    }
}
