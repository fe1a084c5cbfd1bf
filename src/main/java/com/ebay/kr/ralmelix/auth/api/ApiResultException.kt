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
    fun runIfResultCode(
        onSuccess: (ApiResultException) -> Unit,
        onFailure: (ApiResultException) -> Unit
    ) {
        if (resultCode == StarGateResultCode.Success.code) onSuccess(this)
        else onFailure(this)
    }
}
