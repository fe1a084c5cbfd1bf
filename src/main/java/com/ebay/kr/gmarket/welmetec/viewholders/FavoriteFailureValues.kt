package com.ebay.kr.gmarket.welmetec.viewholders

import app.api.result.ResultAction
import com.ebay.kr.ralmelix.auth.api.ApiResultException

/* A failed favourite call's server result, and the page it sends the user to (its redirect URL). */

val ApiResultException.apiResult: ResultAction?
    get() = resultAction

val ResultAction.errorUrl: String?
    get() = redirectUrl
