package app.home.model2

import app.home.json.JsonField
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel

/**
 * The banner and seller fields are private with no accessor here, so callers outside can only read
 * titleArea and tabs.
 */
data class BrandTemplateModel(
    @JsonField("titleArea") val titleArea: TitleArea? = null,
    @JsonField("representativeBanner") private val representativeBanner: RepresentativeBannerComponentModel? = null,
    @JsonField("representativeSeller") private val representativeSeller: RepresentativeSellerComponentModel? = null,
    @JsonField("tabs") val tabs: List<TabComponentModel<BrandComponentModel>>? = null
)
