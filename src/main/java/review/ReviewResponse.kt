package review

import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * 리뷰 응답용
 */
data class ReviewResponse(

    /**
     * 리뷰 섹션 목록
     */
    @SerializedName("sections")
    val sections: List<ItemResponse.ModuleSubType<JsonElement>>? = null,

)
