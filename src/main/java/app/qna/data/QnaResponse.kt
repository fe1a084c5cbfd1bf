package app.qna.data

import json.JsonField
import app.api.result.ApiErrorResult
import com.ebay.kr.vip.presentation.detail.data.ItemResponse

/**
 * isSuccess defaults to false, so a missing flag reads as failure.
 */
data class QnaResponse(
    @JsonField("sections") val sections: List<ItemResponse.ModuleSubType<com.google.gson.h_2>>? = null,

    @JsonField("isSuccess") val isSuccess: Boolean = false
) : ApiErrorResult()
