/*
 * Keeps the WebView cookie store for ralmelix.co.kr filled with app, device, user and partnership
 * cookies. Every write goes through setCookie2, which adds a fixed Domain and Path. Partnership
 * values live in an in-memory map that storeCookies mirrors as cookies; when they carry an expiry
 * time they are also saved as JSON through SettingsHelper. On first use the object loads the saved
 * JSON, restores or resets the partnership set and rebuilds the whole store. After that, incoming
 * links replace or merge the set, and the getters check expiry before reading. Lifecycle callbacks
 * flush on background and reset stale partnership data on return.
 */
package com.ebay.kr.ralmelix.common

import android.net.Uri
import android.os.Build
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ebay.kr.ralmelix.ReportCrash
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.mage.common.EnvInfoUtils
import com.ebay.kr.mage.common.extension.getParamValue
import com.ebay.kr.mage.common.util.TrimmingConcurrentHashMap
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.time.TimeUtils
import com.ut.device.UTDevice
import logging.AppLogger
import org.json.JSONObject
import route.PartnershipLandingLinkRoute
import route.PartnershipLinkRoute
import java.util.Calendar

object GmktCookieManager : LifecycleObserver {
    const val DOMAIN = "ralmelix.co.kr"
    private const val SESSION_TIMEOUT_MS = 30 * 60 * 1000L // 30분
    private const val PARTNERSHIP_PARAM = "PARTNERSHIP"

    private const val expireTimeKey = "expireTime"
    private const val jaehuIdKey = "jaehuid"
    private const val jaehuGoodsKey = "jaehu%5Fgoods"
    /**
     * Fallback partnership id. resetPartnershipCookies writes it, and getJaehuId returns it when
     * the map has no id.
     */
    const val DEFAULT_JAEHU_ID = "200003602"
    private const val cosemkidKey = "cosemkid"
    private const val DOMAIN_PATH_SUFFIX = "; Domain=ralmelix.co.kr; Path=/"
    private const val recentLoginTypeKey = "mRecentLoginType"

    /**
     * Wall-clock time of the last ON_STOP. A value of 0 means the app has not gone to the
     * background since this object was created, so onAppForeground does nothing.
     */
    private var lastBackgroundTime: Long = 0L
    /**
     * isExpireAttribute matches these case-insensitively with '=' appended, so 'path=/' counts as
     * an attribute but a bare 'Path' does not.
     */
    private val expireAttributes = listOf("Expires", "Max-Age", "Domain", "Path", "SameSite")
    private val secureAttributes = listOf("Secure", "HttpOnly")
    /**
     * JSON keys in this list are never copied into the partnership map, whether they come from a
     * link or from the saved JSON.
     */
    private val preservedCookieNames = listOf("user%5Finfo", "cguid", "pguid", "sguid", "ssguid")

    /**
     * Turns on cookie acceptance on first access. If the first attempt throws, the error is
     * reported and getInstance is tried once more; a second failure propagates to the caller.
     */
    private val cookieManagerLazy = lazy {
        try {
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
            }
        } catch (e: Exception) {
            RalmelixApplication.getInstance().ReportCrash(e)
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
            }
        }
    }
    private val partnershipCookiesLazy = lazy { TrimmingConcurrentHashMap<String>() }
    private val cookieSyncManager = CookieSyncManager.createInstance(RalmelixApplication.getInstance())

    /**
     * For version 1.2.3 this gives 123, which is sent as the appversion cookie.
     */
    private val versionNoDots = EnvInfoUtils.getAppVersionName().replace(".", "")
    private val appInfo = "Android:${EnvInfoUtils.getAppVersionName()}:Android"
    /**
     * Declared before init so it is already loaded when init checks the session.
     * savePartnershipJson keeps this copy and the stored copy in step.
     */
    private var partnershipJson: String = SettingsHelper.getPartnershipJson()

    /**
     * Runs on first access to the object. A valid saved session is restored; bad JSON, an expired
     * time or an empty value resets the partnership set instead. reloadCookies then wipes the
     * store and writes everything again.
     */
    init {
        if (isSessionValid()) {
            try {
                val json = JSONObject(partnershipJson)
                restoreFromJson(json)
            } catch (e: Throwable) {
                resetPartnershipCookies()
            }
        } else {
            resetPartnershipCookies()
        }
        reloadCookies()
    }

    // Private Methods
    private fun withDomain(keyValuePair: String) = keyValuePair + DOMAIN_PATH_SUFFIX

    /**
     * Single write path for every cookie here, always against DOMAIN whatever page is being
     * loaded.
     */
    private fun setCookie2(keyValuePair: String) {
        getCookieManager().setCookie(DOMAIN, withDomain(keyValuePair))
    }

    private fun setBaseCookies() {
        setCookie2("Scheme=ralmelix://escrow")
        setCookie2("appversion=$versionNoDots")
        setAppInfoCookie()
        setCookie2("viewLayoutAll=Y")
        setCookie2("viewHeader=Y")
        setCookie2("viewTitle=Y")
        setCookie2("goSet=Y")
        setCookie2("mmyglink=Y")
    }

    /**
     * Drops the saved JSON and resets the map only when a session was saved and has since expired
     * or cannot be parsed. With nothing saved, the map is left as it is.
     */
    private fun validateSession() {
        if (partnershipJson.isNotEmpty() && !isSessionValid()) {
            savePartnershipJson("")
            resetPartnershipCookies()
        }
    }

    /**
     * Writes every map entry as a cookie. With isPersistent and an unexpired time it adds an
     * Expires attribute; otherwise the cookie lasts only for the session. The tracker then
     * receives the same map.
     */
    private fun storeCookies(isPersistent: Boolean = false, expireTime: String = ""): GmktCookieManager {
        val trimmed = expireTime.trim()
        getPartnershipCookies().forEach { (key, value) ->
            val formatted = if (isPersistent && !isExpired(trimmed)) {
                "$key=$value; Expires=${TimeUtils.toCookieExpires(trimmed)}"
            } else "$key=$value"
            setCookie2(formatted)
        }

        getTracker().updatePartnershipCookies(getPartnershipCookies())
        return this
    }

    /**
     * Three cases. With no expireTime, the keys become session cookies and the saved JSON is
     * cleared. With an unexpired expireTime, the JSON is saved and persistent cookies are written,
     * leaving out the expireTime key. With an expired time, the set is cleared and reset. Entries
     * are added to the current map rather than replacing it.
     */
    private fun restoreFromJson(cookieJson: JSONObject) {
        val expireTime = cookieJson.optString(expireTimeKey)
        if (expireTime.isNullOrEmpty()) {
            savePartnershipJson("")
            cookieJson.keys().forEach { key ->
                if (preservedCookieNames.none { it.equals(key, ignoreCase = true) }) {
                    val value = extractValue(key, cookieJson)
                    if (isValidCookiePair(key, value)) {
                        getPartnershipCookies()[key] = value
                    }
                }
            }
            storeCookies(false, "")
        } else if (!isExpired(expireTime)) {
            savePartnershipJson(cookieJson.toString())
            cookieJson.keys().forEach { key ->
                if (preservedCookieNames.none { it.equals(key, ignoreCase = true) } && key != expireTimeKey) {
                    val value = extractValue(key, cookieJson)
                    if (isValidCookiePair(key, value)) {
                        getPartnershipCookies()[key] = value
                    }
                }
            }
            storeCookies(true, expireTime)
        } else {
            savePartnershipJson("")
            resetPartnershipCookies()
        }
    }

    /**
     * jaehuid and jaehu goods values are limited to printable ASCII, and goods values first lose
     * every %7F sequence. Values for other keys are used as read.
     */
    private fun extractValue(key: String, cookieJson: JSONObject): String {
        return when (key) {
            jaehuGoodsKey -> stripNonAscii(cookieJson.optString(key).replace("%7F", ""))
            jaehuIdKey -> stripNonAscii(cookieJson.optString(key))
            else -> cookieJson.optString(key)
        }
    }

    /**
     * Decoding or JSON failures throw to the caller. A non-blank cosemkid query parameter
     * overrides the value in the JSON and is passed to sendTrackVisitData. Without one, any
     * cosemkid left in the map from earlier is removed.
     */
    private fun parsePartnershipUri(uri: Uri, sendTrackVisitData: ((String) -> Unit)? = null): JSONObject {
        val partnership = uri.getQueryParameter(PARTNERSHIP_PARAM)
        val decoded = Base64.decode(partnership, Base64.DEFAULT).toString(Charsets.UTF_8)
        val json = JSONObject(decoded)

        uri.getQueryParameter(cosemkidKey).let { cosemkid ->
            if (!cosemkid.isNullOrBlank()) {
                json.put(cosemkidKey, cosemkid)
                sendTrackVisitData?.invoke(cosemkid)
            } else if (getPartnershipCookies().contains(cosemkidKey)) {
                getPartnershipCookies().remove(cosemkidKey)
            }
        }
        return json
    }


    private fun getPartnershipCookies(): TrimmingConcurrentHashMap<String> {
        return partnershipCookiesLazy.value
    }

    private fun getCookieManager(): CookieManager {
        return cookieManagerLazy.value
    }

    private fun getTracker(): PDSTracker {
        return PDSTracker.instance
    }

    private fun isSecureAttribute(field: String): Boolean {
        return secureAttributes.any { field.equals(it, ignoreCase = true) }
    }

    private fun isExpireAttribute(field: String): Boolean {
        return expireAttributes.any { field.startsWith("$it=", ignoreCase = true) }
    }

    /**
     * The result comes straight from TimeUtils.isAfterTime on the trimmed text.
     */
    private fun isExpired(expireTime: String): Boolean {
        val expirationTime = expireTime.trim()
        return TimeUtils.isAfterTime(expirationTime)
    }

    /**
     * Returns false for an empty saved JSON, for JSON that fails to parse and for an expired time.
     * runCatching swallows parse errors.
     */
    private fun isSessionValid(): Boolean {
        if (partnershipJson.isNotEmpty()) {
            return runCatching {
                val expireTime = JSONObject(partnershipJson).optString(expireTimeKey)
                !isExpired(expireTime)
            }.getOrDefault(false)
        }
        return false
    }

    /**
     * Example: 'a=1; Path=/; b=2' gives ['a=1; Path=/', 'b=2'], because Path= is an attribute and
     * joins the previous entry. An attribute at the very start becomes an entry of its own.
     */
    private fun parseCookieString(cookieString: String?): List<String> {
        if (cookieString.isNullOrBlank()) return emptyList()

        val parts = cookieString.split(";")
        val result = mutableListOf<String>()

        parts.forEach { part ->
            val trimmedPart = part.trim()
            // Cookie attributes are attached to the preceding cookie entry
            if ((isExpireAttribute(trimmedPart) || isSecureAttribute(trimmedPart)) && result.isNotEmpty()) {
                val preKey = result.last()
                result[result.lastIndex] = "${preKey};${part}"
            } else {
                result.add(trimmedPart)
            }
        }

        return result
    }

    /**
     * Keeps only characters from space through tilde, so tabs, newlines and non-Latin text are
     * removed.
     */
    private fun stripNonAscii(s: String): String = s.replace("[^\\x20-\\x7E]".toRegex(), "")

    /**
     * Example: the key 'a b' or 'a=b' fails, and the value 'x;y' fails, while an empty value
     * passes.
     */
    private fun isValidCookiePair(key: String, value: String): Boolean =
        key.isNotEmpty() &&
            key.none { it == '=' || it == ';' || it == ',' || it.isWhitespace() || it.isISOControl() } &&
            value.none { it == ';' || it.isISOControl() }

    /**
     * Must run before the map is cleared, because it needs the old keys to overwrite their cookies
     * with the literal value ''.
     */
    private fun clearAllCookies() {
        getPartnershipCookies().forEach { (key, _) ->
            setCookie2("$key=''")
        }
        setCookie2("$PARTNERSHIP_PARAM=''")
        getPartnershipCookies().clear()
    }

    /**
     * Memory holds the trimmed text, while SettingsHelper receives the value exactly as passed.
     */
    private fun savePartnershipJson(value: String) {
        partnershipJson = value.trim()
        SettingsHelper.setPartnershipJson(value)
    }

    // Public Methods
    fun setAppInfoCookie() {
        setCookie2("app_info=$appInfo")
    }

    /**
     * The cookies a web page of [url] needs before it loads: the app information, the device's,
     * the member's and the recent login type cookies (nothing for an empty url).
     */
    fun setCookies(url: String?): GmktCookieManager {
        if (url.isNullOrBlank()) return this
        setAppInfoCookie()
        // Writes device cookies, then user cookies (which end with a tracker sync), then the login
        // type cookie. Each step returns this for chaining.
        return setDeviceCookies(url).setUserCookies(url).setLoginTypeCookie(url)
    }

    fun setCookieKeyValue(key: String?, value: String?) {
        if (key == null || value == null) return
        setCookie2("$key=$value")
    }

    fun setDeviceCookies(url: String?): GmktCookieManager {
        if (url.isNullOrBlank()) return this
        setCookie2("duid=${AuthManager.getDuid()}")
        setCookie2("osversion=${Build.VERSION.SDK_INT}")
        return this
    }

    /**
     * Leaves exactly two entries, the default id and an empty goods value, written as session
     * cookies. The saved JSON is not touched here.
     */
    fun resetPartnershipCookies() {
        clearAllCookies()
        getPartnershipCookies()[jaehuIdKey] = DEFAULT_JAEHU_ID
        getPartnershipCookies()[jaehuGoodsKey] = ""
        storeCookies(false, "")
    }

    /**
     * Replaces the whole partnership set with this single id as a session cookie. No goods entry
     * is added back.
     */
    fun setJaehuId(jaehuId: String) {
        clearAllCookies()
        getPartnershipCookies()[jaehuIdKey] = stripNonAscii(jaehuId)
        storeCookies(false, "")
    }

    fun setUserCookies(url: String?): GmktCookieManager {
        if (url.isNullOrBlank()) return this

        val isAdultUse = LoginPreferences.isAdultUse()
        val payCookies = LoginPreferences.cookies

        // isAdultUse is written only when there are no stored pay cookies. Otherwise each stored
        // cookie is written as it is, skipping those the tracker treats as its own.
        if (payCookies.isNullOrEmpty()) {
            setCookie2("isAdultUse=${if (isAdultUse) "Y" else "N"}")
        } else {
            payCookies.forEach { payCookie ->
                if (!getTracker().isPdsCookie(payCookie)) {
                    setCookie2(payCookie)
                }
            }
        }

        // An opt-out value of "0" sends the real ad id and "1" sends 0. Any other value writes no
        // adid cookie at all, though adoptout is still written below.
        when (RalmelixApplication.getInstance().getAdOptOut()) {
            "0" -> setCookie2("adid=${RalmelixApplication.getInstance().getAdId()}")
            "1" -> setCookie2("adid=0")
        }
        setCookie2("adoptout=${RalmelixApplication.getInstance().getAdOptOut()}")

        if (AppLinkRoutes.isDeveloperMode()) {
            setCookie2("cookie%5value=developer%5test")
            setCookie2("cookie_value=developer_test")
            setCookie2("testMode=true")
        }

        setCookie2("pcid=${LoginPreferences.getPcid()}")
        setCookie2("g_dguid=${SettingsHelper.getDguid()}")
        setCookie2("nat_ip=${SettingsHelper.getBradevanNatIp()}")
        setCookie2("utdid=${UTDevice.getUtdid(RalmelixApplication.getInstance())}")

        // Runs last so the tracker sees every cookie set above.
        getTracker().syncCookies(url, getCookieManager())
        return this
    }

    fun setLoginTypeCookie(url: String?): GmktCookieManager {
        if (url.isNullOrBlank()) return this
        setCookie2("$recentLoginTypeKey=${LoginPreferences.getRecentLoginType()}")
        return this
    }

    fun syncAndGetCookie(url: String?): String? {
        // The tracker syncs its cookies for DOMAIN before the read, so the returned string
        // includes them.
        getTracker().syncCookies(DOMAIN, getCookieManager())
        return getCookieManager().getCookie(url)
    }

    fun getCookie2(url: String?): String? {
        return getCookieManager().getCookie(url)
    }

    fun getCookieByName(url: String?, key: String): String? {
        // The prefix match is case-insensitive, and the value is everything after the first '='.
        // For example, 'Jaehuid=1=2' with key 'jaehuid' gives '1=2'.
        val found = parseCookieString(syncAndGetCookie(url)).find { it.startsWith("$key=", ignoreCase = true) }
        return found?.substringAfter("=")
    }

    /**
     * Cookies starting with pds= are left out. Entries with no '=' or an empty name are skipped,
     * and a later duplicate name overwrites an earlier one.
     */
    fun getCookieMap(): HashMap<String, String> {
        return parseCookieString(getCookieManager().getCookie(DOMAIN))
            .filter { !it.startsWith("pds=", ignoreCase = true) }
            .mapNotNull { item ->
                val separatorIndex = item.indexOf('=')
                if (separatorIndex > 0) {
                    val key = item.substring(0, separatorIndex)
                    val value = try {
                        item.substring(separatorIndex + 1)
                    } catch (e: IndexOutOfBoundsException) {
                        ""
                    }
                    key to value
                } else null
            }
            .toMap(hashMapOf())
    }

    fun getJaehuGoods(): String {
        // Checks expiry first, so an expired session returns the reset values rather than stale
        // ones.
        validateSession()
        return getPartnershipCookies()[jaehuGoodsKey] ?: ""
    }

    fun getJaehuId(): String {
        validateSession()
        return getPartnershipCookies()[jaehuIdKey] ?: DEFAULT_JAEHU_ID
    }

    fun reloadCookies(): GmktCookieManager {
        // Removes every cookie in the WebView store, not only this domain's, before the base and
        // partnership cookies are written again.
        getCookieManager().removeAllCookies(null)
        AppLogger.debug("All cookies removed")
        setBaseCookies()
        // With a valid session the saved JSON is replayed. Otherwise the current map is written
        // back as session cookies.
        if (isSessionValid()) {
            restoreFromJson(JSONObject(partnershipJson))
        } else {
            storeCookies(false, "")
        }
        return this
    }

    fun resetIfInvalid() {
        if (!isSessionValid()) {
            resetPartnershipCookies()
        }
    }

    /**
     * These handlers run only once the object is added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        lastBackgroundTime = Calendar.getInstance().timeInMillis
        flushCookies()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        if (lastBackgroundTime > 0) {
            val elapsed = Calendar.getInstance().timeInMillis - lastBackgroundTime
            // Both conditions are needed. For example, returning after 40 minutes with an
            // unexpired saved expiry keeps the set, and returning after 10 minutes never resets
            // it.
            if (elapsed >= SESSION_TIMEOUT_MS && !isSessionValid()) {
                resetPartnershipCookies()
            }
        }
    }

    fun acceptThirdPartyCookies(webView: WebView?): GmktCookieManager {
        if (webView != null) {
            getCookieManager().setAcceptThirdPartyCookies(webView, true)
        }
        return this
    }

    /** Writes the web view's cookies to storage ([flushCookies]). */
    fun flush() = flushCookies()

    /** Gives the web view the app's cookies for [url] (the user's cookies, see [setUserCookies]). */
    fun syncCookie(url: String?): GmktCookieManager = setUserCookies(url)

    /**
     * Expired cookies are removed before flush writes the store to persistent storage.
     */
    fun flushCookies() {
        getCookieManager().removeExpiredCookie()
        getCookieManager().flush()
    }

    /**
     * A link that fails to decode is ignored without logging. A decoded link clears the saved JSON
     * and cosemkid, merges its keys into the map and writes them as session cookies, whether or
     * not an expireTime is present.
     */
    fun restoreFromUri(uri: Uri?) {
        if (uri == null) return

        val decodedJson: JSONObject? = runCatching {
            val query = uri.getQueryParameter(PARTNERSHIP_PARAM)
            val decodedStr = Base64.decode(query, Base64.DEFAULT)
                .toString(Charsets.UTF_8)
            JSONObject(decodedStr)
        }.getOrNull()

        decodedJson?.let { json ->
            savePartnershipJson("")
            if (getPartnershipCookies().contains(cosemkidKey)) {
                getPartnershipCookies().remove(cosemkidKey)
            }
            json.keys().forEach { key ->
                if (preservedCookieNames.none { it.equals(key, ignoreCase = true) }) {
                    val value = json.optString(key).let {
                        if (key.equals(jaehuIdKey, ignoreCase = true) || key.equals(jaehuGoodsKey, ignoreCase = true)) {
                            stripNonAscii(it)
                        } else it
                    }
                    if (isValidCookiePair(key, value)) {
                        getPartnershipCookies()[key] = value
                    }
                }
            }
            storeCookies(false, "")
        }
    }

    /**
     * Errors from parsing the url, decoding or JSON are logged and not rethrown.
     */
    fun tryWritePartnershipCookiesFromUrl(url: String?, sendTrackVisitData: ((String) -> Unit)? = null) {
        if (url.isNullOrBlank()) return

        try {
            val uri = Uri.parse(url)
            val scheme = uri.scheme ?: return

            // Only JSON produced by a parsing branch goes on to restoreFromJson. The jaehuid-only
            // branch has already written its cookie and yields null.
            val partnershipJson: JSONObject? = when (scheme) {
                "ralmelix" -> {
                    // On ralmelix links that are not partnership routes, only a jaehuid parameter
                    // is used, and it replaces the whole set.
                    if (PartnershipLinkRoute.matches(uri, "${uri.scheme}", "${uri.authority}") ||
                        PartnershipLandingLinkRoute.matches(uri, "${uri.scheme}", "${uri.authority}")) {
                        parsePartnershipUri(uri, sendTrackVisitData)
                    } else {
                        uri.getParamValue(jaehuIdKey).takeIf { !it.isNullOrEmpty() }?.let {
                            setJaehuId(it)
                        }
                        null
                    }
                }
                "http", "https" -> {
                    val host = uri.host
                    // Accepts ralmelix.co.kr and its subdomains, such as m.ralmelix.co.kr, but not
                    // xgmarket.co.kr.
                    if (host != null && (host.equals(DOMAIN, true) || host.endsWith(".$DOMAIN", true))) parsePartnershipUri(uri, sendTrackVisitData) else null
                }
                else -> null
            }

            if (partnershipJson != null) {
                restoreFromJson(partnershipJson)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }
}
