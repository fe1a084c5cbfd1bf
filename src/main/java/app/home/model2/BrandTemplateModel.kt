/*
 * Gson-mapped brand section payload: a title area, a representative banner and seller, and tabs
 * whose components are brand models, each field null when absent.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel

data class BrandTemplateModel(
    @SerializedName("titleArea") val titleArea: TitleComponentModel? = null,
    @SerializedName("representativeBanner") private val representativeBanner: RepresentativeBannerComponentModel? = null,
    @SerializedName("representativeSeller") private val representativeSeller: RepresentativeSellerComponentModel? = null,
    @SerializedName("tabs") val tabs: List<TabComponentModel<BrandComponentModel>>? = null
)
