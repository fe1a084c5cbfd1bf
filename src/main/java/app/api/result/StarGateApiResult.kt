package app.api.result

import json.JsonField

/**
 * API 호출 결과를 나타내는 데이터 클래스
 */
data class StarGateApiResult<T>(
    @JsonField("resultCode")
    val resultCode: Int = 0,
    @JsonField("errorCode")
    val errorCode: Int = 0,
    @JsonField("data")
    val data: T? = null,
    @JsonField("message")
    val message: String? = null,
    @JsonField("resultAction")
    val resultAction: ResultAction? = null,
    @JsonField("serverTime")
    val serverTime: String? = null,
    @JsonField("rn")
    val rn: String? = null,
)
