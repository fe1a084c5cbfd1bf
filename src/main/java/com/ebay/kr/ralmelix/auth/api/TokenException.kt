/*
 * Another ApiResultException subclass that re-declares the four fields and passes them unchanged
 * to the parent constructor.
 */
package com.ebay.kr.ralmelix.auth.api

import app.api.result.ResultAction

class TokenException(
    override val type: TokenErrorType,
    override val resultAction: ResultAction? = null,
    override val message: String? = null,
    override val resultCode: Int = 0
) : ApiResultException(type, resultAction, message, resultCode)
