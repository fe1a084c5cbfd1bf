/*
 * Keeps one shared tracker that wraps a TrackerClient (v2Client), which holds cookies and builds
 * requests, and a TrackerCore queue, which is paused as soon as it is first obtained. initialize
 * creates the client once and sends the setguids cookie-manager request, whose callbacks set
 * ACTIVE and so resume the queue. updateLoginState, which setCookies and setHeaders call, pauses
 * the queue with INITIALIZE until its setlogin callback sets ACTIVE again. The page-view, event
 * and URL methods each build a TrackingRequest on v2Client and send it. The cookie helpers read
 * the client's cookies, and syncCookies copies the site cookies into a WebView CookieManager.
 */
package com.ebay.kr.mage.core.tracker

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import com.ebay.kr.mage.core.tracker.atrack.ATrackingReceiver
import com.ebay.kr.mage.core.tracker.v2.TrackerClient
import com.ebay.kr.mage.core.tracker.v2.TrackerCore
import com.ebay.kr.mage.core.tracker.v2.TrackingListener
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingCallback
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingData
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingRequest
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingRequestable
import com.ebay.kr.mage.core.tracker.v2.impl.TrackingResponseHandler
import kotlin.jvm.JvmStatic
import kotlin.Lazy

class PDSTracker : service.TrackingService {

    /**
     * The core is paused the moment it is first created, so it stays paused until a cookie-manager
     * callback calls setStatus(ACTIVE).
     */
    private val coreLazy: Lazy<TrackerCore> = lazy {
        val c = TrackerCore.getInstance()
        c.pause()
        c
    }
    private val coreTracker: TrackerCore
        get() = coreLazy.value

    /**
     * Stays null until initialize runs, and is only ever set there, so every call before that
     * passes a null client into its request builders.
     */
    var v2Client: TrackerClient? = null
        private set

    private var responseListener: TrackingResponseHandler? = null
    private var trackingListener: TrackingListener? = null
    protected var context: Context? = null

    /**
     * Only records the last state set; the core is paused or resumed in setStatus, not through
     * this field.
     */
    private var status = TrackerStatus.INACTIVE

    /**
     * The initialize argument named path arrives here as externalGuid, and a successful response
     * is handed to responseListener with its guids field replaced by that value.
     */
    @Synchronized
    private fun setGuids(externalGuid: String) =
        TrackingRequest.CookieRequest(v2Client).path("/cookiemanager/setguids/1/M1")
            .withResponse(true)
            .callback(object : TrackingCallback {
                override fun onSuccess(data: TrackingData?) {
                    setStatus(TrackerStatus.ACTIVE)
                    data?.let {
                        this@PDSTracker.responseListener?.onResponse(it.copy(guids = externalGuid))
                    }
                }

                override fun onComplete() {
                    setStatus(TrackerStatus.ACTIVE)
                }

            }).build().send()

    fun initialize(
        context: Context,
        domain: String,
        onResponseListener: TrackingResponseHandler? = null,
        path: String = "",
        aTrackingIntentReceiver: ATrackingReceiver? = null
    ) {
        // Holds the application context rather than the caller's one.
        this.context = context.applicationContext
        // Passing null leaves the handler from an earlier initialize call in place.
        onResponseListener?.let {
            this.responseListener = it
        }
        // The client is created only once, so sandboxEnabled and testEnabled are read at this
        // moment; changing them later does not reach an existing client.
        if (v2Client == null) {
            v2Client = TrackerClient(
                context.applicationContext,
                domain,
                sandboxEnabled,
                testEnabled,
                aTrackingIntentReceiver)
        }
        setGuids(path)
    }

    /**
     * 쿠키 값을 리턴한다. 값이 없으면 빈 문자열을 리턴한다.
     */
    fun getCookie(type: String?, defValue: String?): String {
        return this.v2Client?.getCookie(type, defValue) ?: ""
    }

    /** The cookie [key]'s value, [defValue] when it has none ([getCookie]). */
    fun get(key: String, defValue: String): String = getCookie(key, defValue)

    /**
     * cookieValue 에 사이트 코드가 포함되어 있고, 해당 사이트 코드의 쿠키 값이 있으면 true 를 리턴한다.
     */
    fun containsSiteCode(cookieValue: String): Boolean {
        // A cookie counts only when the client has a valid guid; otherwise this is false for any
        // input. For example, "GMKT=x" matches only if "GMKT" is one of siteCodes() and the client
        // holds a non-empty cookie under that code.
        if (hasValidGuid()) {
            TrackerClient.siteCodes().forEach {
                if (cookieValue.contains(it)
                    && TextUtils.isEmpty(getCookie(it, null)).not()
                )
                    return true
            }
        }
        return false
    }

    /**
     * 쿠키 매니저에서 확인한 cguid가 유효한 값인지 체크하는 함수.
     */
    fun hasValidGuid(): Boolean =
        if (v2Client != null) getCookie(COOKIE_CGUID, "").length == 26 else false

    /**
     * INACTIVE and INITIALIZE pause the core and ACTIVE resumes it, so whatever the core holds
     * waits until a cookie-manager callback reports ACTIVE.
     */
    fun setStatus(status: TrackerStatus) {
        this.status = status
        if (this.status == TrackerStatus.INACTIVE || this.status == TrackerStatus.INITIALIZE) {
            coreTracker.pause()
        } else if (this.status == TrackerStatus.ACTIVE)
            coreTracker.resume()
    }

    @Synchronized
    fun updateLoginState() {

        // The core is paused first, so tracking waits until the setlogin request reaches one of
        // the callbacks below.
        setStatus(TrackerStatus.INITIALIZE)

        TrackingRequest.CookieRequest(v2Client)
            .path("/cookiemanager/setlogin/1")
            .param("pds", "2")
            .callback(object : TrackingCallback {
                override fun onSuccess(data: TrackingData?) {
                    setStatus(TrackerStatus.ACTIVE)
                }

                override fun onComplete() {
                    setStatus(TrackerStatus.ACTIVE)
                }
            })
            .build().send()
    }

    fun trackPath(path: String?, useAutoAppReferer: Boolean) =
        trackWithReferer(path, null, useAutoAppReferer)

    /**
     * useAutoAppReferer is not read, so trackPath and trackPageView send the same page view with
     * no app referer.
     */
    fun trackWithReferer(path: String?, appReferer: String?, useAutoAppReferer: Boolean) {

        TrackingRequest.PageView(v2Client)
            .path(path)
            .appReferer(appReferer)
            .build().send()
    }

    /**
     * Hands the request straight to the core, so it follows the core's paused or resumed state.
     */
    fun trackRequest(requestable: TrackingRequestable) {

        coreTracker.execute(requestable)

    }

    /**
     * trackingUrl 로 트래킹 요청을 보낸다.
     */
    @TrackingUrlApi
    fun trackUrl(trackingUrl: String?) {
        // Both null and "" return before the listener is told anything.
        if (TextUtils.isEmpty(trackingUrl)) {
            return
        }
        trackingListener?.onTrackUrl(trackingUrl)
        TrackingRequest.UrlTracking(v2Client).url(trackingUrl).build().send()
    }

    /** Sends the tracking request of an impression's url: the same as [trackUrl]. */
    @TrackingUrlApi
    fun sendEvent(trackingUrl: String?) = trackUrl(trackingUrl)

    @TrackingUrlApi
    fun trackUrlWithBody(trackingUrl: String?, trackingBody: String?) {
        if (TextUtils.isEmpty(trackingUrl)) {
            return
        }
        trackingListener?.onTrackUrlWithBody(trackingUrl, trackingBody)
        // Same as trackUrl, but with method(1) and a body attached.
        TrackingRequest.UrlTracking(v2Client).url(trackingUrl)
            .method(1)
            .body(trackingBody)
            .build().send()
    }

    fun setTrackingListener(listener: TrackingListener) {
        trackingListener = listener
    }

    /**
     * Writes the same static flag as the companion's setLogEnabled.
     */
    fun enableLog(value: Boolean) {
        logEnabled = value
    }

    fun setSandboxEnabled(value: Boolean) {
        sandboxEnabled = value
    }

    /**
     * The ad id is appended to the path as the value query parameter.
     */
    fun setGoogleAdId(googleAdId: String) =
        TrackingRequest.SimpleRequest(v2Client).path("/ub/set/1/adid?value=" + googleAdId).build().send()

    fun clearListener() {
        trackingListener = null
    }

    fun reset() {
        v2Client?.reset()
    }

    fun setCookie(cookieKey: String, cookieValue: String) {
        v2Client?.addCookie(cookieKey, cookieValue)
    }

    /**
     * Replacing the cookies also restarts the login-state handshake, which pauses the core until
     * setlogin answers.
     */
    fun setCookies(cookiesMap: HashMap<String, String>) {
        v2Client?.setCookies(cookiesMap)
        updateLoginState()
    }


    fun setHeaders(headers: MutableList<String>?) {
        v2Client?.setHeaders(headers)
        updateLoginState()
    }

    fun setPartnershipCookies(partnershipCookies: Map<String, String>) {
        v2Client?.setPartnershipCookies(partnershipCookies)
    }

    /** [setPartnershipCookies] under the name GmktCookieManager calls it by after storing the cookies. */
    fun updatePartnershipCookies(partnershipCookies: Map<String, String>) = setPartnershipCookies(partnershipCookies)

    /**
     * Whether [cookie] is one of the tracker's own site cookies ([containsSiteCode]), which
     * [syncCookies] writes, so GmktCookieManager leaves it out of the pay cookies it sets.
     */
    fun isPdsCookie(cookie: String): Boolean = containsSiteCode(cookie)

    /**
     * Empty when initialize has not created a client yet.
     */
    fun getClientGuid(): String = v2Client?.clientGuid() ?: ""

    fun syncCookies(url: String?, cm: CookieManager) {
        // Nothing is written unless the cguid is valid. Each site code that has a non-empty cookie
        // is set on url as "CODE=value; domain=<cookieDomain>; path=/".
        if (hasValidGuid()) {
            TrackerClient.siteCodes().forEach { siteCode ->
                if (TextUtils.isEmpty(getCookie(siteCode, null)).not()
                ) {
                    val cookieValue = getCookie(siteCode, "")
                    val domain = v2Client?.cookieDomain()
                    cm.setCookie(
                        url,
                        "${siteCode}=${cookieValue}; domain=${domain}; path=/"
                    )
                }
            }
        }
    }

    /**
     * ATrack 이벤트 요청을 빌드해 결과 문자열을 리턴한다.
     */
    fun buildAndSend(path: String?, action: String?, acode: String?, atype: String?, avalue: String?): String? =
        TrackingRequest.EventRequest(v2Client).path(path).action(action).areaCode(acode).type(atype).value(avalue)
            .build().toUrl()

    /**
     * ATrack eTrack Page View API
     */
    fun trackPageView(path: String?) {
        // A page view with no app referer, the same as trackPath(path, false).
        trackWithReferer(path, null, false)
    }

    fun trackObject(any: Any) {
        // Sends the object's fully qualified class name as the page-view path.
        trackPath(any.javaClass.name, false)
    }

    /**
     * ATrack eTrack eventTrack API (type, value 없이 전송)
     */
    fun trackAction(path: String?, action: String?, acode: String?) {
        trackEvent(path, action, acode, null, null)
    }

    /**
     * ATrack eTrack eventTrack API
     */
    fun trackEvent(path: String?, action: String?, acode: String?, atype: String?, avalue: String?) =
        TrackingRequest.EventRequest(v2Client).path(path).action(action).areaCode(acode).type(atype).value(avalue)
            .build().send()

    /**
     * ATrack eTrack eventTrack API
     * - acodeArray 의 index 위치 값을 areaCode 로 전송
     */
    fun trackEventAt(path: String?, action: String?, acodeArray: Array<String>?, index: Int) {
        // Sends only when the array is non-null and 0 <= index < size; for a size of 3, index 3 or
        // -1 sends nothing.
        if (acodeArray != null) {
            // A negative index sends nothing either.
            if (index < 0) return
            if (index < acodeArray.size) {
                trackEvent(path, action, acodeArray[index], null, null)
            }
        }
    }

    fun trackAreaCode(trackingAreaCode: TrackingAreaCode) {
        // Type and value come from the area code's areaType() and areaValue() methods, not from
        // its fields.
        TrackingRequest.EventRequest(v2Client)
            .path(trackingAreaCode.path)
            .action(trackingAreaCode.action)
            .areaCode(trackingAreaCode.areaCode)
            .type(trackingAreaCode.areaType())
            .value(trackingAreaCode.areaValue())
            .build().send()
    }

    /**
     * Logging, sandbox and test flags live here, so they are shared by the one instance and can be
     * set before it exists.
     */
    companion object {

        const val TAG = "EbayTracker"

        private var logEnabled = false  // 로깅 기능 끄고 켜는 설정입니다.
        /**
         * Read only when initialize creates the client; enableSandbox and setSandboxEnabled both
         * write it.
         */
        private var sandboxEnabled = false
        private var testEnabled = false

        const val SITE_IAC = "IAC"
        const val SITE_GMKT = "GMKT"
        const val SITE_G9 = "G9"
        const val COOKIE_CGUID = "cguid"
        const val COOKIE_PGUID = "pguid"
        const val COOKIE_SGUID = "sguid"
        const val PDS_TYPE = "pds"

        /**
         * Log 출력입니다.
         */
        @JvmStatic
        fun log(message: String?) {
            if (isLogEnabled()) {
                Log.d(TAG, message ?: "")
            }
        }

        fun setLogEnabled(enabled: Boolean) {
            logEnabled = enabled
        }

        fun isLogEnabled(): Boolean {
            return logEnabled
        }

        /**
         * Reading this creates the shared instance if it does not exist yet, and returns null
         * before initialize.
         */
        fun getSessionId(): String? = instanceInternal.v2Client?.sessionId()

        /**
         * Created on first access through instance, lazyInstance, getInstance or getSessionId.
         */
        private val INSTANCE: Lazy<PDSTracker> = lazy { PDSTracker() }

        /** The same lazy instance, for Java callers that hold it. */
        @JvmField
        val lazyInstance: Lazy<PDSTracker> = INSTANCE

        @JvmStatic
        val instance: PDSTracker
            get() = instanceInternal

        protected val instanceInternal: PDSTracker
            get() = INSTANCE.value

        /** The shared tracker's client guid, for callers that ask the class ([instance]'s getClientGuid). */
        fun getClientGuid(): String = instance.getClientGuid()

        /** The shared tracker ([instance]), for Kotlin callers that write PDSTracker.getInstance(). */
        @JvmName("sharedInstance")
        fun getInstance(): PDSTracker = instance

        fun isSandboxEnabled(): Boolean {
            return sandboxEnabled
        }

        fun isTestEnabled() = testEnabled

        fun enableSandbox(enabled: Boolean) {
            sandboxEnabled = enabled
        }

        fun setTestEnabled(enabled: Boolean) {
            testEnabled = enabled
        }

        /**
         * TrackerClient 상태 값 정의
         * 1. INACTIVE: 기본값. 내부 queue 를 pause
         * 2. INITIALIZE: 로그인 상태 갱신(setCookies, setHeaders) 요청 중. 내부 queue 를 pause
         * 3. ACTIVE: 쿠키 매니저 요청의 콜백 이후 설정. 내부 queue 를 resume
         */
        enum class TrackerStatus {
            INACTIVE,
            INITIALIZE,
            ACTIVE
        }
    }
}
