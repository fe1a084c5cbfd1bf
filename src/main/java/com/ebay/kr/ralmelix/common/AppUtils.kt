package com.ebay.kr.ralmelix.common

import com.ebay.kr.gmarket.common.g0_2

/**
 * Addresses of the shop's mobile web pages and web APIs that the older screens open and call.
 * Both bases are settings: the system property "ralmelix.web.url" for the web pages (this machine,
 * http://localhost, unless set) and the shop API base of [g0_2.gmApiUrl] for the APIs; the paths
 * below them follow the names the screens use. The app is a release build, so it never talks to a
 * development server.
 */
object AppUtils {

    /** The mobile web site's root. */
    @JvmStatic
    fun getWebBaseUrl(): String = System.getProperty("ralmelix.web.url") ?: "http://localhost"

    @JvmStatic
    fun getMobileBaseUrl(): String = getWebBaseUrl()

    private fun api(path: String): String = g0_2.gmApiUrl().trimEnd('/') + path

    @JvmStatic
    fun isDevServer(): Boolean = false

    @JvmStatic
    fun isDevBuild(): Boolean = false

    @JvmStatic
    fun getLoginUrl(): String = getWebBaseUrl() + "/Login/Login"

    /** The page a login opened from a web page returns to. */
    @JvmStatic
    fun getLogInRedirect(): String = getWebBaseUrl() + "/Login/Login?ReturnUrl="

    /** The item page of [goodsCode] on the mobile web. */
    @JvmStatic
    fun getProductDetailUrl(goodsCode: String?): String = getWebBaseUrl() + "/Item?goodscode=" + goodsCode.orEmpty()

    /** The item pages' address, which the detail web view recognises as its own. */
    @JvmStatic
    fun getVipUrl(): String = getWebBaseUrl() + "/Item"

    @JvmStatic
    fun getVipMobileUrl(): String = getMobileBaseUrl() + "/Item"

    /** The address shared for [goodsCode]. */
    @JvmStatic
    fun getShareUrl(goodsCode: String?): String = getProductDetailUrl(goodsCode)

    @JvmStatic
    fun buildReviewUrl(goodsCode: String?): String = api("/Review/List?goodsCode=" + goodsCode.orEmpty())

    @JvmStatic
    fun getQnaListUrl(goodsCode: String?): String = api("/Qna/List?goodsCode=" + goodsCode.orEmpty())

    @JvmStatic
    fun getQnaInsertUrl(): String = api("/Qna/Insert")

    @JvmStatic
    fun getAddZzimUrl(): String = api("/Favorite/Add")

    @JvmStatic
    fun getBroadcastDeleteUrl(): String = api("/Alarm/Broadcast/Delete")

    @JvmStatic
    fun getKeywordRegisterUrl(): String = api("/Alarm/Keyword/Register")

    @JvmStatic
    fun getDailyFoodDeliveryUrl(): String = getWebBaseUrl() + "/DailyFood/Delivery"

    /** The app API's root (the chat screen downloads its pictures below it). */
    @JvmStatic
    fun getBaseUrl(): String = g0_2.gmApiUrl().trimEnd('/')

    /** The mobile web's claim pages (the chat's payment request opens one). */
    @JvmStatic
    fun getClaimBaseUrl(): String = getWebBaseUrl()

    /** The mobile web's contract pages (the chat's contract details open one). */
    @JvmStatic
    fun getContractBaseUrl(): String = getWebBaseUrl()
}
