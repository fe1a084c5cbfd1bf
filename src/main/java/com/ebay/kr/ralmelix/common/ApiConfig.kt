package com.ebay.kr.ralmelix.common

/**
 * Switches of the API clients. isEnabled gates the access-token options (their headers and
 * Authorization); they are on.
 */
object ApiConfig {
    @JvmStatic
    fun isEnabled(): Boolean = true
}
