package app.api.result

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.api.ApiResultType

/**
 * API 호출 결과를 나타내는 데이터 클래스
 */
data class ApiResult<T>(
    @SerializedName("ResultCode")
    val resultCode: Int = 0,
    @SerializedName("ErrorCode")
    private val errorCode: Int = 0,
    @SerializedName("Data")
    val data: T? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("ServerTime")
    val serverTime: String? = null,
    @SerializedName("resultAction")
    private val resultAction: ResultAction? = null,
) {
    /** What the answer's result action asks the screen to do; Default without one. */
    val resultType: ApiResultType
        get() = resultAction?.actionType ?: ApiResultType.Default
}
