package app.campaign

import app.image.ImageUtils
import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking
import util.AppUtils

/**
 * keywordType matching is case-sensitive, so "Campaign" or null gets DefaultState and fails
 * isCampaignLinkValid.
 */
data class SearchBarSlotItemKeyword(
    @SerializedName("keyword") val keyword: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("keywordType") val keywordType: String? = null,
    @SerializedName("dataTracking") val dataTracking: DataTracking? = null,
) {

    /**
     * keywordType에 따라 키워드 스타일 반환
     * - recommend: RecommendState
     * - campaign: CampaignState
     * - 그 외: DefaultState
     */
    val keywordStyle: ImageUtils
        get() = when(keywordType) {
            "recommend" -> RecommendState.INSTANCE
            "campaign" -> CampaignState.INSTANCE
            else -> DefaultState.INSTANCE
        }

    /**
     * keywordType이 campaign이고 landingUrl이 비어 있지 않은지 확인
     */
    fun isCampaignLinkValid(): Boolean {
        // Both checks must hold, so a campaign keyword with a null or empty landingUrl is invalid.
        return keywordType == "campaign" &&
               AppUtils.isNotNullOrEmpty(landingUrl)
    }

}
