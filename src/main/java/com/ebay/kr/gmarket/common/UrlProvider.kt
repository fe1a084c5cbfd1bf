package com.ebay.kr.gmarket.common

import com.ebay.kr.ralmelix.common.AppUtils

/**
 * Web pages the home's top opens: the package page (the package button next to the search bar),
 * under the web base (the setting ralmelix.web.url).
 */
object UrlProvider {
    @JvmStatic
    fun packageUrl(): String = AppUtils.getWebBaseUrl() + "/Package"
}
