package app.api.result

import com.google.gson.annotations.SerializedName

/**
 * API 호출 결과를 나타내는 데이터 클래스
 */
data class StarGateApiResult<T>(
    @SerializedName("resultCode")
    val resultCode: Int = 0,
    @SerializedName("errorCode")
    val errorCode: Int = 0,
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("resultAction")
    val resultAction: ResultAction? = null,
    @SerializedName("serverTime")
    val serverTime: String? = null,
    @SerializedName("rn")
    val rn: String? = null,
)
