package app.api.result

import json.JsonField

/**
 * API 호출 실패시 결과를 나타내는 클래스
 */
open class ApiErrorResult {
    /**
     * Keys here are lower camel case, unlike ApiResult's capitalized keys.
     */
    @JsonField("resultCode")
    var resultCode: Int = 0

    @JsonField("errorCode")
    var errorCode: Int = 0

    @JsonField("message")
    var message: String? = null

    @JsonField("rn")
    var rn: String? = null

    @JsonField("resultAction")
    var resultAction: ResultAction? = null
}
