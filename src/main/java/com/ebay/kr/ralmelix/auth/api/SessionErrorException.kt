/*
 * Exception for session errors that passes its token error type, result action, message and result
 * code to ApiResultException.
 */
package com.ebay.kr.ralmelix.auth.api

import app.api.result.ResultAction
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Only type is required; omitted arguments become a null action, a null message and result code 0.
 */
@StabilityInferred(parameters = 0)
class SessionErrorException(
    override val type: TokenErrorType,
    override val resultAction: ResultAction? = null,
    override val message: String? = null,
    override val resultCode: Int = 0
) : ApiResultException(type, resultAction, message, resultCode)
