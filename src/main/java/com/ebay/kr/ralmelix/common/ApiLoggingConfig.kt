package com.ebay.kr.ralmelix.common

import com.ebay.kr.mage.api.ApiServiceOptions

/**
 * How the app's API services log their calls: without bodies (MAGE_LOG_NON_BODY), the interceptor
 * that [LogKeys] names.
 */
object ApiLoggingConfig {
    /** The log interceptor of the app's services, for ApiServiceOptions.logging. */
    @JvmStatic
    fun apiLogging(): ApiServiceOptions.ApiLogInterceptor = ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY

    /** The key of that interceptor. */
    @JvmField
    val logInterceptorKey: String = LogKeys.nonBodyLogKey
}

/** The same configuration under the name the service provider uses. */
typealias ApiLogConfig = ApiLoggingConfig
