package com.ebay.kr.gmarket.common

/**
 * The base URL of the shop API servers that the shop services' Retrofit clients call. It is a
 * setting: the system property "ralmelix.api.url" when set, else this machine (http://localhost),
 * so runs and tests reach no outside server.
 */
object g0_2 {
    @JvmStatic
    fun gmApiUrl(): String = System.getProperty("ralmelix.api.url") ?: "http://localhost"
}
