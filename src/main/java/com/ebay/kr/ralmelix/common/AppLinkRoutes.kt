package com.ebay.kr.ralmelix.common

import android.net.Uri

/**
 * Which servers the app talks to: the API key headers (AuthOptions, PDS options) and the mobile web
 * pages built on [getBaseUrl]. The app is a release build, so it talks to the live servers.
 */
object AppLinkRoutes {
    private const val MOBILE_BASE_URL = "http://mobile.shop.example"

    @JvmStatic
    fun isProduction(): Boolean = !isBenchmarkBuild()

    /** Only builds off the live servers leave the gateway key out. */
    @JvmStatic
    fun isApiKeyDisabled(): Boolean = !isProduction()

    /**
     * The mobile web site, on the API server the setting `ralmelix.api.url` names; customer centre
     * and other pages are paths below it.
     */
    @JvmStatic
    fun getBaseUrl(): String = com.ebay.kr.gmarket.common.g0_2.gmApiUrl()

    /**
     * The mobile web site's public host: links to its pages from outside (pushes, other apps, web
     * pages) still name it, and its pages open in the app's own web screen.
     */
    @JvmStatic
    fun getHost(): String = Uri.parse(MOBILE_BASE_URL).host ?: ""

    /**
     * The LorriZa search page with no keyword yet ([com.ebay.kr.gmarket.common.Urls.getSearchUrl]),
     * as the corner's search bar and the LorriZa header's search button open it.
     */
    @JvmStatic
    fun searchUrl(): String = com.ebay.kr.gmarket.common.Urls.getSearchUrl("")

    /** The LorriZa delivery settings page ([AppUtils.getDeliverySettingUrl]), as the LorriZa corner's dialog opens it. */
    @JvmStatic
    fun lorriZaSettingUrl(): String = AppUtils.getDeliverySettingUrl()

    /** Whether the app runs in developer mode ([AppConfig.isDeveloperMode]): the test cookies go out only then. */
    @JvmStatic
    fun isDeveloperMode(): Boolean = AppConfig.isDeveloperMode()
}
