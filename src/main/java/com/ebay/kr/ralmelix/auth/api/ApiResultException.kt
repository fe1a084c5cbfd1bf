package com.ebay.kr.ralmelix.auth.api

import app.api.result.ResultAction
import com.ebay.kr.ralmelix.api.StarGateResultCode

/**
 * Base for API result failures: type says which kind of call failed, resultCode and resultAction
 * carry the server result.
 */
open class ApiResultException(
    open val type: TokenErrorType,
    open val resultAction: ResultAction? = null,
    override val message: String? = null,
    open val resultCode: Int = 0
) : Exception(message) {
    /**
     * Runs exactly one callback: onSuccess only when resultCode equals
     * StarGateResultCode.Success.code, otherwise onFailure.
     */
    /** The result code, under the name the smile delivery corner home reads it by. */
    val code: Int
        get() = resultCode

    /**
     * The failure's details: those the call gave, else the message and the page of the server's
     * action (no order counts then).
     */
    var info: com.ebay.kr.ralmelix.api.ApiErrorInfo? = null
        get() = field ?: resultAction?.let {
            com.ebay.kr.ralmelix.api.ApiErrorInfo(message = it.toastMessage ?: it.alertMessage, landingUrl = it.landingUrl)
        }

    fun runIfResultCode(
        onSuccess: (ApiResultException) -> Unit,
        onFailure: (ApiResultException) -> Unit
    ) {
        if (resultCode == StarGateResultCode.Success.code) onSuccess(this)
        else onFailure(this)
    }
}
