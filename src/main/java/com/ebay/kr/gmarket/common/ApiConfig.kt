package com.ebay.kr.gmarket.common

import com.ebay.kr.mage.api.ApiServiceOptions

/**
 * The API clients' logging: requests and responses are logged without their bodies.
 */
object ApiConfig {
    @JvmStatic
    fun apiLogging(): ApiServiceOptions.ApiLogInterceptor = ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
}
