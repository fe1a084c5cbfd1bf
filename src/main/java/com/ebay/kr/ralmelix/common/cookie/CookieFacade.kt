/*
 * CookieFacade sends cookie reads and writes to a CookieStore and keeps partnership data in a
 * PartnershipManager, passing that data to PDSTracker whenever it is refreshed or set. Loading a
 * WebView first loads the stored cookies. It then appends the partnership cookies and the
 * app-info, adult, ad id, developer and device cookies, and syncs them to the URL. As a lifecycle
 * observer it records the stop time and flushes cookies in onStop. On the next onStart it
 * refreshes an invalid partnership once the session timeout has passed.
 */
package com.ebay.kr.ralmelix.common.cookie

import android.net.Uri
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.common.AppConfig
import com.ebay.kr.ralmelix.common.AppPrefs
import com.ebay.kr.mage.common.CommonConfig
import com.ebay.kr.mage.common.extension.UriExtensions
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.ebay.kr.mage.time.TimeUtils
import com.ut.device.UTDevice
import deeplink.FirstLinkMatcher
import deeplink.SecondLinkMatcher
import logging.AppLogger
import java.util.Calendar

/**
 * 쿠키 관리 Facade.
 *
 * 내부 구현체(쿠키 저장, 제휴, 플러시)를 통합하여 외부에 단일 인터페이스를 제공합니다.
 * WebView 로드 시 저장된 쿠키를 읽고, URL 변경 및 생명주기 이벤트에 따라 쿠키를 기록합니다.
 */
object CookieFacade : DefaultLifecycleObserver {

    const val cookieDomain = "shopapp.example"

    /**
     * Thirty minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
     */
    private const val sessionTimeoutMillis = 30 * 60 * 1000L

    // ==================== 내부 상태 ====================

    private val partnership: PartnershipManager = PartnershipManagerImpl()

    private val cookieJar: CookieStore = CookieStoreImpl()

    /**
     * Zero means onStop has not run yet, so the first onStart skips the timeout check.
     */
    private var lastStopTime: Long = 0L

    /** 마지막 로그 스냅샷. 쿠키 변경분만 출력하기 위해 사용. null이면 첫 로그 (전체 출력). */
    private var lastCookieSnapshot: Map<String, String>? = null

    /**
     * For example, versionName "1.2.3" becomes "123", which is sent as the appversion cookie.
     */
    private val appVersionDigits: String = CommonConfig.versionName.replace(".", "")

    /**
     * For example, versionName "1.2.3" gives "Android:1.2.3:Android".
     */
    private val appInfo: String = "Android:${CommonConfig.versionName}:Android"

    // ==================== DefaultLifecycleObserver ====================

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Both conditions are needed to refresh. A stop followed by a start 31 minutes later
        // (1,860,000 ≥ 1,800,000) refreshes an invalid partnership, while a start after 29 minutes
        // leaves it alone even if it is invalid.
        if (lastStopTime > 0L) {
            val currentTime = Calendar.getInstance().timeInMillis
            val timePassed = currentTime - lastStopTime
            if (timePassed >= sessionTimeoutMillis && !partnership.isValid()) {
                partnership.refresh()
                trackPartnership()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        // This timestamp is what the next onStart measures against, and the flush writes cookies
        // out as the app leaves the foreground.
        lastStopTime = Calendar.getInstance().timeInMillis
        flushCookies()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    // ==================== Public API ====================

    fun getCookies(): Map<String, String> = cookieJar.getAll()

    fun getCookie(url: String?): String? = cookieJar.get(url)

    fun getCookieValue(url: String?, key: String): String? = cookieJar.getValue(url, key)

    /**
     * 지정한 URL(없으면 [cookieDomain])의 쿠키를 동기화한 뒤 쿠키 문자열을 반환합니다.
     */
    fun refreshCookie(url: String?): String? {
        // A null URL falls back to cookieDomain, and the sync runs before the read so that the
        // returned string reflects it.
        val target = url ?: cookieDomain
        cookieJar.sync(target)
        return cookieJar.get(target)
    }

    fun getPartnershipCode(): String = partnership.getCode()

    fun getPartnershipSource(): String = partnership.getSource()

    fun getPartnershipReferrer(): String = partnership.getReferrer()

    fun refreshPartnership() = trackPartnership()

    /**
     * 저장된 쿠키를 WebView에 로드합니다.
     */
    fun loadCookiesIntoWebView(webView: WebView, url: String?) {
        // A null or blank URL returns without loading or writing any cookie.
        if (url.isNullOrBlank()) return

        // Stored cookies go in first, so the partnership and global cookies appended after them
        // are added on top before the final sync.
        cookieJar.load(webView)

        // 제휴 쿠키 추가 삽입
        addPartnershipCookies()

        // 전체 쿠키 기록 후 현재 URL에 동기화
        writeAllCookies(url)
    }

    /**
     * After the store is cleared, only app-info and partnership cookies are put back; adult, ad
     * id, developer and device cookies return only when writeAllCookies runs.
     */
    fun resetCookies() {
        cookieJar.reset()
        addAppInfoCookies()
        addPartnershipCookies()
        flushCookies()
    }

    fun setCookie(key: String, value: String) = cookieJar.set(key, value)

    fun flushCookies() = cookieJar.flush()

    /**
     * 제휴 정보가 유효하지 않으면 갱신한 뒤 PDS Tracker에 전달합니다.
     */
    fun ensurePartnership() {
        // A valid partnership is neither refreshed nor sent to the tracker again.
        if (!partnership.isValid()) {
            partnership.refresh()
            trackPartnership()
        }
    }

    /**
     * URI로 제휴 정보를 갱신하고 PDS Tracker에 전달합니다.
     */
    fun handlePartnershipUri(uri: Uri?) {
        // A null URI does nothing, including no tracking.
        uri?.let {
            partnership.handleUri(it)
            trackPartnership()
        }
    }

    /**
     * URL에서 제휴 파라미터를 추출해 반영하고 PDS Tracker에 전달합니다.
     * 앱 스킴은 링크 매칭 시 URI 전체로, 아니면 jaehuid로 반영하고, 웹 URL은 쿠키 도메인일 때만 반영합니다.
     */
    fun setPartnershipFromUrl(uri: Uri) {
        // Schemes other than shopapp, http and https leave the partnership unchanged, but the
        // tracking and logging below still run.
        when (uri.scheme) {
            "shopapp" -> {
                val scheme = uri.scheme ?: ""
                val authority = uri.authority ?: ""
                // If either matcher accepts the URI, the whole URI is applied; otherwise only a
                // non-empty jaehuid query parameter is applied.
                if (FirstLinkMatcher.matches(uri, scheme, authority) || SecondLinkMatcher.matches(uri, scheme, authority)) {
                    partnership.setFromUri(uri)
                } else {
                    UriExtensions.getQueryParam(uri, "jaehuid")?.let { jaehuid ->
                        if (jaehuid.isNotEmpty()) {
                            partnership.setJaehuid(jaehuid)
                        }
                    }
                }
            }
            "http", "https" -> {
                // The host must be cookieDomain or end with "." + cookieDomain, compared without regard to case. Other
                // hosts leave the partnership unchanged.
                if (uri.host?.let { it.equals(cookieDomain, ignoreCase = true) || it.endsWith(".$cookieDomain", ignoreCase = true) } == true) {
                    // "m.shopapp.example" passes the host check, but "xshopapp.example" does not,
                    // because the suffix must begin with a dot.
                    partnership.setFromUri(uri)
                }
            }
        }
        // This runs for every scheme, even when nothing was changed above.
        trackPartnership()
        logPartnershipCookies("setPartnershipFromUrl uri=$uri")
    }

    // ==================== Private ====================

    /**
     * 제휴 정보를 PDS Tracker에 전파합니다.
     */
    private fun trackPartnership() = PDSTracker.instance.setPartnershipCookies(partnership.getData().getCookies())

    /**
     * An opt-out value of "0" sends the real ad id and "1" sends adid=0; any other value adds no
     * adid, though adoptout is always appended with the raw value.
     */
    private fun addAdIdCookies() {
        val app = RalmelixApplication.getInstance()
        when (app.getAdOptOut()) {
            "0" -> cookieJar.append("adid=${app.getAdId()}")
            "1" -> cookieJar.append("adid=0")
        }
        cookieJar.append("adoptout=${app.getAdOptOut()}")
    }

    private fun addAppInfoCookies() {
        cookieJar.append("Scheme=shopapp://escrow")
        cookieJar.append("appversion=$appVersionDigits")
        cookieJar.append("app_info=$appInfo")
        cookieJar.append("viewLayoutAll=Y")
        cookieJar.append("viewHeader=Y")
        cookieJar.append("viewTitle=Y")
        cookieJar.append("goSet=Y")
        cookieJar.append("mmyglink=Y")
    }

    private fun addDeveloperCookies() {
        // Outside developer mode, nothing is appended.
        if (!AppConfig.isDeveloperMode()) return

        // The same test cookie is appended twice, once with underscores URL-encoded as %5F and
        // once in plain form.
        cookieJar.append("cookie%5Fvalue=developer%5Ftest")
        cookieJar.append("cookie_value=developer_test")
        cookieJar.append("testMode=true")
    }

    private fun addDeviceCookies() {
        cookieJar.append("duid=${AuthManager.getStargateUuid()}")
        cookieJar.append("osversion=${Build.VERSION.SDK_INT}")
        cookieJar.append("pcid=${LoginPreferences.getPcid()}")
        cookieJar.append("g_dguid=${AppPrefs.getDguid()}")
        cookieJar.append("nat_ip=${AppPrefs.getNatIp()}")

        cookieJar.append("utdid=${UTDevice.getUtdid(RalmelixApplication.getInstance())}")
    }

    private fun addAdultCookies() {
        val headers = LoginPreferences.cookies
        // With no stored login headers, only isAdultUse is appended. With headers present,
        // isAdultUse is not appended here, and each header goes in unless PDSTracker reports that
        // it contains a site code.
        if (headers.isNullOrEmpty()) {
            cookieJar.append("isAdultUse=${if (LoginPreferences.isAdultUse()) "Y" else "N"}")
            return
        }

        // 사이트 코드가 포함된 경우 필터링
        for (header in headers) {
            if (!PDSTracker.instance.containsSiteCode(header)) {
                cookieJar.append(header)
            }
        }
    }

    private fun addPartnershipCookies() {
        with(partnership.getData()) {
            for ((key, value) in getCookies()) {
                // Every partnership cookie shares one expiry. With a non-null expiry, code=abc
                // becomes "code=abc; Expires=<formatted time>"; a null expiry leaves the plain
                // "code=abc".
                val cookieString = getExpireTime()?.let {
                    "$key=$value; Expires=${TimeUtils.format(it)}"
                } ?: "$key=$value"
                cookieJar.append(cookieString)
            }
        }
    }

    /**
     * 현재 쿠키를 이전 스냅샷과 비교하여 로그로 출력합니다.
     * 첫 호출에서는 전체 쿠키를, 이후에는 추가/삭제/변경 여부를 표시합니다.
     */
    fun logCookieChanges(tag: String) {
        // Only the cookies for cookieDomain are compared.
        val currentCookies = parseCookies(cookieJar.get(cookieDomain))
        // Returning here leaves the snapshot untouched, so the next non-empty call compares
        // against the older snapshot.
        if (currentCookies.isEmpty()) {
            AppLogger.d("[$tag] cookies=(empty)")
            return
        }

        val previous = lastCookieSnapshot
        if (previous == null) {
            AppLogger.d("[$tag] total=${currentCookies.size}")
            currentCookies.forEach { (key, value) ->
                AppLogger.d("[$tag]  $key=$value")
            }
        } else {
            // Taking the union lets removed keys appear, sorted by name. For previous {a=1, b=2}
            // and current {a=1, b=3, c=4}, the log shows a=1 unchanged, "[~] b=3 (was=2)" and "[+]
            // c=4".
            val allKeys = (currentCookies.keys + previous.keys).toSortedSet()
            allKeys.forEach { key ->
                val current = currentCookies[key]
                val prev = previous[key]
                when {
                    prev == null -> AppLogger.d("[$tag] [+] $key=$current")
                    current == null -> AppLogger.d("[$tag] [-] $key (was=$prev)")
                    current != prev -> AppLogger.d("[$tag] [~] $key=$current (was=$prev)")
                    else -> AppLogger.d("[$tag]     $key=$current")
                }
            }
        }
        // Every non-empty call replaces the snapshot, so each diff is relative to the last logged
        // state.
        lastCookieSnapshot = currentCookies
    }

    /**
     * 현재 제휴 쿠키 상태를 로그로 출력합니다.
     */
    fun logPartnershipCookies(tag: String) {
        val data = partnership.getData()
        AppLogger.d("[$tag] partnership cookies=${data.getCookies()}, expireTime=${data.getExpireTime()}")
    }

    /**
     * 전역 쿠키를 기록한 뒤 지정한 URL(기본값 [cookieDomain])에 동기화합니다.
     */
    fun writeAllCookies(url: String = cookieDomain) {
        // The sync comes last so that every value appended above reaches the target URL.
        addAppInfoCookies()
        addAdultCookies()
        addAdIdCookies()
        addDeveloperCookies()
        addDeviceCookies()
        cookieJar.sync(url)
    }

    private fun parseCookies(raw: String?): Map<String, String> {
        // Splitting happens on ";" and then on the first "=". For example, "a=1; t=x=y; c" gives
        // a→"1", t→"x=y" and c→"". A duplicate key keeps its last value, and an entry starting
        // with "=" becomes a key with an empty value.
        if (raw.isNullOrBlank()) return emptyMap()
        return raw.split(";")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .associate { entry ->
                val idx = entry.indexOf('=')
                if (idx > 0) entry.substring(0, idx) to entry.substring(idx + 1) else entry to ""
            }
    }
}
