package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import app.api.result.ResultAction
import com.ebay.kr.ralmelix.auth.api.ApiResultException

/** The server's result action of the failure (its resultAction), in the getter form the deal cards call. */
internal fun ApiResultException.getResultAction(): ResultAction? = resultAction
