package com.ebay.kr.gmarket.common

import com.ebay.kr.ralmelix.common.AppUtils

/**
 * The shop's build settings: whether it talks to the real servers (not a development server),
 * and the first and second footer link pages under the web base (the setting ralmelix.web.url).
 */
object AppConfig {
    @JvmStatic
    fun isReal(): Boolean = !AppUtils.isDevServer()

    @JvmStatic
    fun getFirstLinkUrl(): String = AppUtils.getWebBaseUrl() + "/Policy/Terms"

    @JvmStatic
    fun getSecondLinkUrl(): String = AppUtils.getWebBaseUrl() + "/Policy/Business"
}
