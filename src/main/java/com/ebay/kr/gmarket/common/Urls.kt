package com.ebay.kr.gmarket.common

import com.ebay.kr.ralmelix.common.AppUtils

/**
 * Addresses of the shop's web pages that the screens open through the action registry.
 */
object Urls {
    /**
     * The express shop's (LorriZa) search result page for [encodedKeyword] (already encoded for a
     * query), within the category [categoryCode] when one is given.
     */
    @JvmStatic
    @JvmOverloads
    fun getSearchUrl(encodedKeyword: String, categoryCode: String? = null): String {
        val url = AppUtils.getMobileBaseUrl() + "/n/lorriza/search?keyword=" + encodedKeyword
        return if (categoryCode.isNullOrEmpty()) url else "$url&categoryCode=$categoryCode"
    }
}
