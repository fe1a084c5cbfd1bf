package com.ebay.kr.ralmelix.common

import com.ebay.kr.gmarket.common.g0_2
import java.net.URLEncoder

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

    /** The customer centre's web pages (contract list, questions, event entries). */
    @JvmStatic
    fun getCustomerCenterBaseUrl(): String = getWebBaseUrl() + "/CustomerCenter"

    /** The item page of [goodsCode] (the shopping-TV alarm list opens it). */
    @JvmStatic
    fun getItemDetailUrl(goodsCode: String?): String = getProductDetailUrl(goodsCode)

    /** The favourite-add API that the shopping-TV timetable and the WelmeTec home post to. */
    @JvmStatic
    fun getFavoriteAddUrl(): String = getAddZzimUrl()

    @JvmStatic
    fun getAddFavoriteUrl(): String = getAddZzimUrl()

    /** The like API of the mini item page's heart. */
    @JvmStatic
    fun getLikeGoodsUrl(): String = api("/Favorite/LikeGoods")

    /** The mount (installation) locations of [mountGroupSeq] that match [keyword]. */
    @JvmStatic
    fun searchMountLocations(mountGroupSeq: Long, keyword: String?): String =
        api("/Mount/Locations?mountGroupSeq=" + mountGroupSeq + "&keyword=" + encodeQuery(keyword))

    @JvmStatic
    fun getWelmeTecHomeUrl(): String = api("/WelmeTec/Home")

    /** The LorriZa home's content; [expressOnly] asks for the express-delivery shops only. */
    @JvmStatic
    fun getLorriZaHomeUrl(expressOnly: Boolean): String = api("/LorriZa/Home?expressOnly=" + yn(expressOnly))

    /** The best items of the LorriZa menu [menuCode]; [sameDayOnly] keeps same-day delivery items only. */
    @JvmStatic
    fun getBestItemsUrl(menuCode: Int, sameDayOnly: Boolean): String =
        api("/LorriZa/Best?menuCode=" + menuCode + "&sameDayOnly=" + yn(sameDayOnly))

    /** The events of the LorriZa menu [menuCode]; [expressOnly] keeps express-delivery events only. */
    @JvmStatic
    fun buildEventUrl(menuCode: Int, expressOnly: Boolean): String =
        api("/LorriZa/Event?menuCode=" + menuCode + "&expressOnly=" + yn(expressOnly))

    /** The web page where the delivery address is set. */
    @JvmStatic
    fun getDeliveryAddressUrl(): String = getWebBaseUrl() + "/DeliveryAddress"

    /** The web page of the LorriZa delivery settings. */
    @JvmStatic
    fun getDeliverySettingUrl(): String = getWebBaseUrl() + "/LorriZa/DeliverySetting"

    @JvmStatic
    fun getAlarmBroadcastUrl(): String = api("/Alarm/Broadcast")

    @JvmStatic
    fun getAlarmDeleteAllUrl(): String = api("/Alarm/DeleteAll")

    @JvmStatic
    fun getAlarmItemDeleteUrl(): String = api("/Alarm/Item/Delete")

    @JvmStatic
    fun getAlarmKeywordDeleteUrl(): String = api("/Alarm/Keyword/Delete")

    /** [query] URL-encoded as UTF-8 (an empty string for null). */
    @JvmStatic
    fun encodeQuery(query: String?): String = URLEncoder.encode(query.orEmpty(), "UTF-8")

    /** The reverse-geocoding API that turns a position into the delivery address around it. */
    @JvmStatic
    fun buildCoordUrl(latitude: Double, longitude: Double): String =
        api("/Location/Coord?latitude=" + latitude + "&longitude=" + longitude)

    private fun yn(value: Boolean): String = if (value) "Y" else "N"
}
