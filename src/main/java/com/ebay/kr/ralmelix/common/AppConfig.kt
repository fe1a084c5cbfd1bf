package com.ebay.kr.ralmelix.common

/**
 * The web addresses and build mode the web screens and the cart read; the addresses are those of
 * [AppUtils]. The app is a release build, so developer mode is off.
 */
object AppConfig {

    /** The mobile web site's root. */
    @JvmStatic
    val baseWebUrl: String
        get() = AppUtils.getWebBaseUrl()

    /** The item pages' address, which marks a link as an item page. */
    @JvmStatic
    val itemHostUrl: String
        get() = AppUtils.getVipUrl()

    /** The item pages' address on the mobile site. */
    @JvmStatic
    val secondItemHostUrl: String
        get() = AppUtils.getVipMobileUrl()

    @JvmStatic
    fun getLoginUrl(): String = AppUtils.getLoginUrl()

    @JvmStatic
    fun getLoginRedirectUrl(): String = AppUtils.getLogInRedirect()

    @JvmStatic
    fun isDeveloperMode(): Boolean = false
}
