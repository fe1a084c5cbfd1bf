package com.ebay.kr.gmarket.api

import com.ebay.kr.mage.api.ApiOptionsProvider
import com.ebay.kr.ralmelix.api.PDS_API_OPTIONS

/** The PDS services' response envelope under the name the DI module uses (app.api.result.ApiResult). */
typealias ApiResult<T> = app.api.result.ApiResult<T>

/** The PDS services' shared options (com.ebay.kr.ralmelix.api.PDS_API_OPTIONS). */
fun getPdsApiOptions(): ApiOptionsProvider<ApiResult<*>> = PDS_API_OPTIONS
