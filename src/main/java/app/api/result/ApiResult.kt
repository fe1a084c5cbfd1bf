package app.api.result

import json.JsonField

/**
 * API 호출 결과를 나타내는 데이터 클래스
 */
data class ApiResult<T>(
    @JsonField("ResultCode")
    val resultCode: Int = 0,
    @JsonField("ErrorCode")
    private val errorCode: Int = 0,
    @JsonField("Data")
    val data: T? = null,
    @JsonField("Message")
    val message: String? = null,
    @JsonField("ServerTime")
    val serverTime: String? = null,
    @JsonField("resultAction")
    private val resultAction: ResultAction? = null,
)
