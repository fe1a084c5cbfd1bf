/*
 * Holds an add-to-cart response parsed by Gson: the cart id, item count, an optional result action
 * carrying a toast, and key/value cookies. After parsing, setResultData must be called with the
 * surrounding ApiResult to copy its result code and choose the toast. isSuccess reads resultCode,
 * which stays 0 until that call.
 */
package com.ebay.kr.gmarketapi.data.myg

import app.api.result.ApiResult
import com.ebay.kr.ralmelix.api.StarGateResultCode
import com.ebay.kr.mage.common.extension.isNotNullOrBlank
import com.google.gson.annotations.SerializedName
import com.ebay.kr.base.model.BaseModel

data class AddCartResult(
        @SerializedName("CartPid")
        val cartPid: String? = null,
        @SerializedName("CartCount")
        val cartCount: Int = 0,
        @SerializedName("ResultAction")
        val resultAction: ResultAction? = null,
        @SerializedName("Cookies")
        val cookies: ArrayList<CookieT>? = null,
) : BaseModel() {

    data class CookieT(
            @SerializedName("Key")
            var key: String? = null,
            @SerializedName("Value")
            var value: String? = null,
    )

    data class ResultAction(
            @SerializedName("ToastMessage")
            var toastMessage: String? = null,
    )

    var resultCode = 0
    var toastMessage: String? = null

    fun isSuccess(): Boolean {
        return resultCode == StarGateResultCode.Success.code
    }

    // Prefers the server's action toast, then the API message, otherwise no toast
    fun setResultData(apiResult: ApiResult<*>) {
        resultCode = apiResult.resultCode
        // A blank action toast such as "  " counts as absent, so a non-blank API message is used
        // instead.
        toastMessage = if (resultAction?.toastMessage.isNotNullOrBlank()) {
            resultAction?.toastMessage
        } else if (apiResult.message.isNotNullOrBlank()) {
            apiResult.message
        } else {
            null
        }
    }
}
