/*
 * Gson-mapped holder for a failed call's answer: result and error codes, message, rn and a
 * ResultAction, each defaulting to zero or null.
 */
package app.api.result

import com.google.gson.annotations.SerializedName

/**
 * API 호출 실패시 결과를 나타내는 클래스
 */
open class ApiErrorResult {
    @SerializedName("resultCode")
    var resultCode: Int = 0

    @SerializedName("errorCode")
    var errorCode: Int = 0

    @SerializedName("message")
    var message: String? = null

    @SerializedName("rn")
    var rn: String? = null

    @SerializedName("resultAction")
    var resultAction: ResultAction? = null
}
