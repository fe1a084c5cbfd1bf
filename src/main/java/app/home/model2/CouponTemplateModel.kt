/*
 * Gson model of a coupon template: title, components type, action button, representative banner
 * and tabs of coupon components. Every field is nullable with a null default, so missing keys stay
 * null.
 */
package app.home.model2

import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel
import com.google.gson.annotations.SerializedName

data class CouponTemplateModel(
    @SerializedName("titleArea") val titleArea: TitleComponentModel? = null,
    @SerializedName("componentsType") val componentsType: String? = null,
    @SerializedName("actionButton") val actionButton: ActionButtonComponentModel? = null,
    @SerializedName("representativeBanner") val representativeBanner: RepresentativeBannerComponentModel? = null,
    @SerializedName("tabs") val tabs: List<TabComponentModel<CouponComponentModel>>? = null
)
