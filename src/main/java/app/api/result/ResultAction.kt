package app.api.result

import com.ebay.kr.ralmelix.api.ApiResultType

import json.JsonField

/**
 * 서버에서 내리주는 액션
 */
data class ResultAction(
    @JsonField("type")
    val actionType: ApiResultType = ApiResultType.MESSAGE,
    @JsonField("redirectBody")
    val redirectBody: String? = null,
    @JsonField("redirectUrl")
    val redirectUrl: String? = null,
    @JsonField("toastMessage")
    val toastMessage: String? = null,
    @JsonField("alertMessage")
    val alertMessage: String? = null,
)
