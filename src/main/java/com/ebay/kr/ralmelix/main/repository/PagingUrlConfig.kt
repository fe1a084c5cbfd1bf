package com.ebay.kr.ralmelix.main.repository

/**
 * Where a list's paging next URL is cut: at the gateway base URL, so the part after it is the path
 * (with its query) a service requests on the same gateway.
 */
class PagingUrlConfig(private val baseUrl: String) {
    fun delimiter(): String = baseUrl

    companion object {
        /** The gateway of the main screens' and the smile delivery lists' services. */
        @JvmField
        val Default = PagingUrlConfig(RalmelixMainEndpoints.baseUrl)
    }
}
