/*
 * Subclass of ApiResultException that re-declares its four fields and passes them unchanged to the
 * parent constructor.
 */
package com.ebay.kr.ralmelix.auth.api

import app.api.result.ResultAction

class DataEmptyException(
    override val type: TokenErrorType,
    override val resultAction: ResultAction? = null,
    override val message: String? = null,
    override val resultCode: Int = 0
) : ApiResultException(type, resultAction, message, resultCode)
