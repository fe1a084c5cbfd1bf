/*
 * Hosts the web login page and turns its results into app login state and an activity result. The
 * page reports back through processLogin (a parsed login URI), processWebViewScheme (navigation
 * actions) and showSuccessFailLogin, while onCreate loads loginUrl into a WebView after applying
 * partnership cookies. A member login clears the old access token, then sets tokens, runs
 * auto-login or fetches user info; every path ends in onCompletedLogin, setLoginResult and finish.
 * Fields set in processLogin (push flags, cguid, channel, returnUrl, memberType) are read later by
 * onCompletedLogin and setLoginResult, so they must be set before the login completes.
 */
package com.ebay.kr.ralmelix.common

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.webkit.WebSettingsCompat
import app.ui.binding.HeaderWebViewBinding
import app.tracking3.AplusWebBridge
import co.ab180.airbridge.Airbridge
import com.ebay.kr.common.openMarketDetails
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.auth.CompletionDispatcher
import com.ebay.kr.ralmelix.auth.data.LoggingType
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.base.webview.WebViewDispatchClient
import com.ebay.kr.ralmelix.fcm.FcmRegisterer
import com.ebay.kr.ralmelix.fcm.repository.FcmTokenParam
import com.ebay.kr.ralmelix.fcm.repository.PushAgree
import com.ebay.kr.ralmelix.DeepLinkUtils.handleWebViewError
import com.ebay.kr.ralmelix.recentitem.RecentItemManager
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.gmarketui.eventBus.GMMainEvent.SceneEvent
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.mage.common.SafeAlertDialog
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ralmelix.elbenix.impl.im.accs.ImUtils
import app.cookie.PartnershipCookies
import app.navigation.UrlExecutorFactory
import tracker.PdsTracker
import app.device.CommonUtils
import util.isNotNullOrEmpty
import util.AppUtils.parseLong
import app.im.util.ImUtils.getQueryParamIgnoreCase
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale

class LoginWebViewActivity : GMKTBaseActivity() {

    override val pageName: String = "login"
    /**
     * Read from PrefsStore when the activity is built, with a fixed default when the stored value
     * is empty; onCreate and onNewIntent may replace it from the intent.
     */
    var loginUrl = PrefsStore.getLoginUrl().let { if (TextUtils.isEmpty(it)) "https://mobile.shop.example/Login/Login" else it }
    /**
     * True when the login was asked for by a web page; setLoginResult then hands returnUrl back in
     * the result instead of opening it.
     */
    var fromWeb = false
    var returnUrl: String? = null
    private var memberType: String? = null

    lateinit var binding: HeaderWebViewBinding

    /**
     * Guard so onCompletedLogin's work runs at most once, since both the user-info callbacks and
     * showSuccessFailLogin can reach it.
     */
    private var isCompletedLogin = false
    private var loadingDialog: ProgressDialog? = null
    /**
     * The three push flags are captured from the login URI in processLogin and only consumed when
     * onCompletedLogin sends the push agreement.
     */
    private var isEventPush = false
    private var isSystemPush = false
    private var isImportantPush = false
    /**
     * Captured from the login URI's cguid and channel parameters; trackAirbridgeSignIn skips
     * tracking when the cguid is blank.
     */
    private var loginCguid: String? = null
    private var loginChannel: String? = null
    /**
     * Set as soon as processLogin sees a successful login of a known type, before any token or
     * user-info step finishes.
     */
    var isLoginComplete = false

    /**
     * Registered in onCreate after the base callback is removed, so every back press goes through
     * onGoBack's history walk.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onGoBack()
            }
        }

    fun checkCookieAndReSyncIfNeed() {
        // Any of the three cookies missing for the login URL, or the lookup throwing, counts as
        // needing a resync.
        val cookies = runCatching {
            isCookieNullOrEmpty("duid")
                    || isCookieNullOrEmpty("osversion")
                    || isCookieNullOrEmpty("app_info")
        }.getOrElse {
            true
        }

        if (cookies) {
            // Reapplies the partnership cookies and the recent-login-type cookie, then flushes
            // them so the WebView sees them on its next request.
            prepareWebViewCookies(binding.webView, getNonEmptyLoginUrl())
            PartnershipCookies.flushCookies()
        }
    }


    /**
     * Finds the history index onGoBack should return to, or -1 to leave the page. It takes the
     * last entry before the current one that has a title and is not a LoginCheck.asp page, then
     * moves to the earliest entry of the unbroken run whose URLs start with that entry's URL.
     * Example: history [A, P?x=1, P, current Q]: the last candidate is 2 (P), index 1 also starts
     * with P, A does not, so the result is 1.
     */
    private fun getBackIndex(): Int {
        val stkWebHistory = binding.webView.copyBackForwardList()
        val curIndex = stkWebHistory.currentIndex
        var historyIndex = -1
        for (i in 0 until stkWebHistory.currentIndex) {
            val item = stkWebHistory.getItemAtIndex(i)
            val loxStr = item.url.lowercase(Locale.getDefault())
            if (item.title == null || item.title == "" || loxStr.contains("LoginCheck.asp", true)) {
                continue
            }
            historyIndex = i
        }

        if (historyIndex == -1)
            return historyIndex

        val url = stkWebHistory.getItemAtIndex(curIndex).url
        val historyUrl = stkWebHistory.getItemAtIndex(historyIndex).url

        // The first step always matches its own URL, so a break only happens lower down; if every
        // entry down to 0 matches, the index stays at the candidate.
        for (i in historyIndex downTo 0) {
            val item = stkWebHistory.getItemAtIndex(i)
            if (!item.url.startsWith(historyUrl, ignoreCase = true)) {
                historyIndex = i + 1
                break
            }
        }
        // When the current page itself extends the target URL, going there would show the same
        // page again, so one more entry back is taken; from index 0 this gives -1 and onGoBack
        // closes.
        if (url.startsWith(historyUrl, ignoreCase = true))
            historyIndex--
        return historyIndex
    }

    /**
     * Falls back first to the stored login URL and then to the fixed default, so cookie calls
     * never get an empty URL.
     */
    private fun getNonEmptyLoginUrl(): String {
        var url = loginUrl
        if (url.isEmpty()) {
            val defaultUrl = PrefsStore.getLoginUrl()
            if (!TextUtils.isEmpty(defaultUrl)) {
                url = defaultUrl
            } else {
                url = "https://mobile.shop.example/Login/Login"
            }
        }
        return url
    }

    private fun isCookieNullOrEmpty(key: String) =
        PartnershipCookies.getCookieValue(getNonEmptyLoginUrl(), key).let { value -> value == null || value.isEmpty() }

    /**
     * Shows the toast, asks for recent items and shuts down ElbeNix once. A member with a stored
     * register id has the push agreement sent and neither sets a result nor finishes here; every
     * other case returns success and closes.
     */
    private fun onCompletedLogin() {
        if (isCompletedLogin) {
            return
        }

        CommonUtils.showToast(this, "로그인되었습니다", Toast.LENGTH_LONG)

        isCompletedLogin = true

        RecentItemManager.requestRecentItem(200L)
        AuthManager.shutdownElbeNix()

        if (LoginPreferences.isMemberSession()) {
            trackAirbridgeSignIn()
            val registerId = PrefsStore.getRegisterId()
            FcmRegisterer.setTokenStatus(FcmTokenParam.Operator.AppLogin)
            if (!TextUtils.isEmpty(registerId))
                // The argument order matches the parameters: system, event, important.
                setPushServiceAgreementInfo(isSystemPush, isEventPush, isImportantPush)
            else {
                setLoginResult(true)
                finish()
            }
        } else {
            setLoginResult(true)
            finish()
        }
    }

    /**
     * Without a URL or back history the login is cancelled. Otherwise getBackIndex picks the
     * target: -1 stops loading and cancels, and any other index is reached in one jump, e.g.
     * current 3 and target 1 gives goBackOrForward(-2).
     */
    private fun onGoBack() {
        val webView = binding.webView
        if (webView.url.isNotNullOrEmpty() && webView.canGoBack()) {
            val stkWebHistory = webView.copyBackForwardList()
            val curIndex = stkWebHistory.currentIndex

            val backIndex = getBackIndex()

            if (backIndex < 0) {
                webView.stopLoading()
                setLoginResult(false)
                finish()
            } else {
                if (backIndex == 0) {
                    val stepCount = -stkWebHistory.currentIndex
                    webView.goBackOrForward(stepCount)
                } else {
                    val stepCount = curIndex - backIndex
                    webView.goBackOrForward(-stepCount)
                }
            }
        } else {
            setLoginResult(false)
            finish()
        }
    }

    /**
     * Driven by the page's goForward action; does nothing when there is no forward history.
     */
    private fun onGoForward() {
        val webView = binding.webView
        if(webView.canGoForward()) {
            webView.goForward()
        }
    }

    /**
     * After a failed login, steps back off the login processing page so the reload that follows
     * shows the form rather than resubmitting; a history of one entry is left alone.
     */
    private fun onGoBackIfLoginProc() {
        val webView = binding.webView
        val stkWebHistory = webView.copyBackForwardList()

        if (stkWebHistory.size <= 1) {
            return
        }

        val url = stkWebHistory.currentItem?.url ?: return
        if (url.contains("shop.example/login/loginproc", true)) {
            webView.goBack()
        }
    }

    /**
     * The old access token is cleared first. A non-empty access token wins and is stored with its
     * refresh token; without one, a refresh token means auto-login, otherwise user info is
     * fetched, and both end in onCompletedLogin through the overrides below.
     */
    private fun onNextLoginProcess(useAutoLoginRun: Boolean, at: String?, rt: String?) {
        AuthManager.clearAccessToken()
        if (at.isNotNullOrEmpty()) {
            val completionDispatcher = CompletionDispatcher(this, 1)
            AuthManager.setAuthToken(at, rt, completionDispatcher, false)
        } else {
            if (useAutoLoginRun) {
                postAutoLogin()
            } else {
                postGetUserInfo()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating a layout with a WebView can throw; handleWebViewError decides whether a second
        // attempt is worth making.
        runCatching {
            binding = HeaderWebViewBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }.onFailure {
            if (!handleWebViewError(this, it as Exception)) {
                finish()
                // onFailure is inline, so this return leaves onCreate itself and nothing below
                // runs, which is why onDestroy checks that binding was set.
                return
            }
            binding = HeaderWebViewBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        intent?.let {
            val url = it.getStringExtra(LOGIN_WEB_URL)
            if (!url.isNullOrEmpty()) {
                // Only a non-empty extra replaces the stored login URL.
                loginUrl = url
            }

            fromWeb = it.getBooleanExtra(FROM_WEB, false)
            // Runs after loginUrl is set, so a return URL taken from the url or rtnUrl query
            // parameter comes from the URL that will actually load.
            returnUrl = getReturnUrl(it)
        }

        binding.headerBar.showHeaderWithText(1, getString(R.string.api_msg_login_new))

        binding.webView.apply {
            setWebViewSetting(this)
            // Registered with the lifecycle manager through a weak reference; onDestroy removes it
            // again.
            lifeCycleManager.references.add(WeakReference(this))
            // Cookies are applied before loadUrl so the first request of the login page already
            // carries them.
            setCookie(getNonEmptyLoginUrl())
            loadUrl(loginUrl)
        }

        sendPageView("/login", true)

        // The base class callback is removed so it and onBackPressedCallback never both handle a
        // back press.
        removeBaseOnBackPressedCallback()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun prepareWebViewCookies(
        webView: WebView,
        loginUrl: String,
    ) {
        // Applies the partnership cookies, then records the last login type from preferences, "0"
        // when none was saved.
        PartnershipCookies.applyCookies(webView, loginUrl)
        PartnershipCookies.setCookie(
            "mRecentLoginType",
            LoginPreferences.getPreferences().getInt("login_type", 0).toString()
        )
    }

    /**
     * processLogin calls this before showing a new loading dialog so only one dialog exists at a
     * time.
     */
    private fun releaseDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            loadingDialog = null
        }
    }

    override fun onDestroy() {
        releaseDialog()
        System.gc()
        super.onDestroy()
        // binding may be unset when onCreate finished early after a failed inflate.
        if (::binding.isInitialized) {
            // The name matches the bridge added in setWebViewSetting.
            binding.webView.removeJavascriptInterface("AplusBridgeLite")
            // 생명주기 관리 목록에서 이 웹뷰의 참조를 제거한다.
            val references = lifeCycleManager.references
            val webView = binding.webView
            references.forEachIndexed { _, reference ->
                if (reference.get() == webView) {
                    references.remove(reference)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A missing or empty extra falls back to the stored login URL rather than keeping the
        // current one.
        loginUrl = intent.getStringExtra(LOGIN_WEB_URL)?.takeIf { it.isNotNullOrEmpty() } ?: PrefsStore.getLoginUrl()

        // getReturnUrl reads the loginUrl assigned just above; an empty or null result keeps the
        // previous returnUrl.
        getReturnUrl(intent)?.let { if (it.isNotEmpty()) returnUrl = it }

        binding.webView.loadUrl(loginUrl)
    }

    override fun onRestart() {
        super.onRestart()

        // Coming back from another activity, the three device cookies may have gone, so they are
        // checked and reapplied.
        checkCookieAndReSyncIfNeed()
    }

    private fun setCookie(loginUrl: String) {
        prepareWebViewCookies(binding.webView, loginUrl)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The WebView's history and page state live in the same bundle the activity saves in
        // onSaveInstanceState.
        binding.webView.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    private fun setWebViewSetting(webView: WebViewEx) {
        //웹뷰 설정
        val settings = webView.settings
        val userAgent = settings.userAgentString
        // The app's own user agent part is appended to the WebView default, not replacing it.
        settings.userAgentString = "$userAgent ${AppInfo2.getUserAgent("1.1")}"
        settings.javaScriptEnabled = true //자바스크립트
        settings.javaScriptCanOpenWindowsAutomatically = true //Window.open 허용
        settings.setGeolocationEnabled(true)
        settings.setSupportMultipleWindows(true)//멀티 윈도우 허용 처리(기본적으로 false)
        settings.setSupportZoom(true) // 줌 지원
        // A fixed 100 keeps the page's text size from following the system font scale.
        settings.textZoom = 100
        settings.builtInZoomControls = true // 화면 줌 컨트롤 표시
        settings.displayZoomControls = false // 줌 버튼 컨트롤 미표시
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // The credential page loads no insecure content at all.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Caching is used only when the checkbox_preference_usecache preference is on; its default
        // is off, which means no cache.
        settings.cacheMode = if (PrefsStore.getPrefs().getBoolean("checkbox_preference_usecache", false)) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.setLoadWithOverviewMode(true)
        settings.useWideViewPort = true
        settings.loadsImagesAutomatically = true
        settings.setDefaultTextEncodingName("euc-kr")
        settings.domStorageEnabled = true
        //데이타베이스를 사용할 수 있게한다.
        settings.databasePath = "/data/data/" + packageName + "/databases/"
        // WebAuthn support for the app is turned on only when the WEB_AUTHENTICATION feature is
        // enabled.
        if (ImUtils.isFeatureEnabled("WEB_AUTHENTICATION"))
            WebSettingsCompat.setWebAuthenticationSupport(webView.settings, WebSettingsCompat.WEB_AUTHENTICATION_SUPPORT_FOR_APP)
        // Exposed to page scripts as AplusBridgeLite; onDestroy removes it by the same name.
        webView.addJavascriptInterface(AplusWebBridge(webView), "AplusBridgeLite")
        webView.isVerticalScrollBarEnabled = true
        webView.setVerticalScrollbarOverlay(true)
        webView.webViewClient = WebViewDispatchClient(this, 3)
        webView.webChromeClient = LoginWebChromeClient(this)
        registerForContextMenu(webView)
    }

    override fun onPostGetUserInfoComplete() {
        super.onPostGetUserInfoComplete()

        onCompletedLogin()
    }

    /**
     * Auto-login completion is treated like user-info completion, so both reach onCompletedLogin.
     */
    override fun onPostAutoLoginComplete() {
        onPostGetUserInfoComplete()
    }

    /**
     * Only a toast is shown; the page stays open so the user can try again.
     */
    override fun onPostAutoLoginError() {
        super.onPostAutoLoginError()
        CommonUtils.showToast(
            this,
            "로그인 실패 하였습니다.\n잠시 후 다시 시도해 주세요.",
            Toast.LENGTH_LONG
        )
    }

    private fun trackAirbridgeSignIn() {
        // Without a non-blank cguid nothing is tracked, not even the sign-in event.
        val cguid = loginCguid?.takeIf {
            it.isNotBlank()
        } ?: return

        val channel = loginChannel?.takeIf {
            it.isNotBlank()
        }

        Airbridge.run {
            setUserID(cguid)

            // The channel is attached as an event attribute only when it is non-blank.
            if (channel == null) {
                trackEvent("airbridge.user.signin")
            } else {
                trackEvent(
                    "airbridge.user.signin",
                    mapOf("channel" to channel),
                )
            }
        }
    }

    /**
     * The intent extra comes first; otherwise the url, then the rtnUrl, query parameter of
     * loginUrl, matched without case. A URL that fails to parse yields null.
     */
    private fun getReturnUrl(intent: Intent): String? {
        val intentReturnUrl = intent.getStringExtra(LOGIN_RETURN_URL)
        if (intentReturnUrl != null && intentReturnUrl.isNotNullOrEmpty()) {
            return intentReturnUrl
        }

        return runCatching {
            val uri = Uri.parse(loginUrl)
            getQueryParamIgnoreCase(uri, "url") ?: getQueryParamIgnoreCase(uri, "rtnUrl")
        }.getOrNull()
    }

    /**
     * Only the ralmelix scheme is handled; actions goBack, goForward and close are matched without
     * case, others are ignored and any exception is swallowed.
     */
    fun processWebViewScheme(uri: Uri) {
        runCatching {
            val schema = uri.scheme
            if ("ralmelix".equals(schema, true)) {
                val action = getQueryParamIgnoreCase(uri, "action")
                if ("goBack".equals(action, ignoreCase = true)) {
                    onGoBack()
                } else if ("goForward".equals(action, ignoreCase = true)) {
                    onGoForward()
                } else if ("close".equals(action, ignoreCase = true)) {
                    finish()
                }
            }
        }
    }

    /**
     * Parses the login result URI the page sends. A success of "true" with a type of member,
     * nonmember or guestmember completes the login; a success with any other type does nothing.
     * Anything else is a failure that shows the page's message, cancels when a return URL was
     * given, or reloads the form.
     */
    fun processLogin(loginScheme: String) {
        runCatching {
            val uri = Uri.parse(loginScheme)
            val success = getQueryParamIgnoreCase(uri, "success")
            val message = getQueryParamIgnoreCase(uri, "message")
            val adult = getQueryParamIgnoreCase(uri, "adult")
            val type = getQueryParamIgnoreCase(uri, "type")
            val expireTime = getQueryParamIgnoreCase(uri, "expiretime")
            val rtnUrl = getQueryParamIgnoreCase(uri, "rtnUrl") //로그인 완료 후 사용자가 이동하고자 하는 url
            val at = getQueryParamIgnoreCase(uri, "at") // access token
            val rt = getQueryParamIgnoreCase(uri, "rt")  // refresh token
            val push = getQueryParamIgnoreCase(uri, "push")  // 이벤트 푸쉬 수신 여부
            val systemPushAgree = getQueryParamIgnoreCase(uri, "systemPushAgree") // 시스템 푸쉬 수신 여부
            val importPushAgree = getQueryParamIgnoreCase(uri, "importPushAgree") // 중요 공지 수신 여부

            loginCguid = getQueryParamIgnoreCase(uri, "cguid")
            loginChannel = getQueryParamIgnoreCase(uri, "channel")

            // The raw scheme and the cookies for loginUrl are logged before any branch, so failed
            // logins are logged too.
            AuthManager.putAuthLog(LoggingType.LogIn, loginScheme, null, PartnershipCookies.cookieStore?.getCookie(loginUrl))

            //로그인 완료 후 사용자가 이동하고자 하는 url값 설정한다.
            if (rtnUrl.isNotNullOrEmpty()) returnUrl = rtnUrl

            // Only the exact text true, in any case, counts; a missing success parameter is a
            // failure.
            if ("true".equals(success, ignoreCase = true)) {
                if ("member".equals(type, ignoreCase = true) || "nonmember".equals(type, ignoreCase = true) || "guestmember".equals(type, ignoreCase = true)) {
                    isLoginComplete = true
                    memberType = type
                    releaseDialog()
                    // The loading dialog stays until a later releaseDialog call, e.g. when a
                    // message dialog replaces it or the activity is destroyed.
                    loadingDialog = ProgressDialog.show(this, "", "로그인 중...", true)

                    GMMainEvent.sendEvent(SceneEvent.GM_LOGIN_SUCCESS)

                    if ("member".equals(type, ignoreCase = true)) {
                        // 정회원 로그인
                        LoginPreferences.setSaveUserType("member")
                        LoginPreferences.setAdultUse("true".equals(adult, ignoreCase = true))
                        LoginPreferences.setCookieValidity(
                            System.currentTimeMillis(),
                            parseLong(expireTime)
                        )

                        isEventPush = "true".equals(push, ignoreCase = true)
                        isSystemPush = "true".equals(systemPushAgree, ignoreCase = true)
                        isImportantPush = "true".equals(importPushAgree, ignoreCase = true)
                        // A refresh token decides between auto-login and fetching user info in
                        // onNextLoginProcess, unless an access token is present.
                        val useAutoLoginRun = rt.isNotNullOrEmpty()

                        if (!useAutoLoginRun) {
                            // refresh token 이 없으면 현재 쿠키를 트래커에 전달한다.
                            val tracker = PdsTracker.getInstance()
                            val cookies = HashMap(PartnershipCookies.getCookieMap())
                            tracker.client?.setCookies(cookies)
                            tracker.onLogin()
                        }

                        // A message stops the login steps: the user sees it first, and on
                        // dismissal a return URL cancels and closes, otherwise the page reloads.
                        if (message.isNotNullOrEmpty()) {
                            releaseDialog()
                            SafeAlertDialog(this).run {
                                this.setMessage(message)
                                this.setPositiveButton(R.string.btn_ok) { _, _ -> }
                                this.setOnDismissListener {
                                    if (rtnUrl.isNotNullOrEmpty()) {
                                        setLoginResult(false)
                                        finish()
                                    } else {
                                        binding.webView.reload()
                                    }
                                }
                                create().show()
                            }
                        } else {
                            onNextLoginProcess(useAutoLoginRun, at, rt)
                        }
                    }
                    // 비회원 로그인
                    else if ("guestmember".equals(type, ignoreCase = true)) {
                        // A guest's type is saved with adult use always off, and the login returns
                        // success without any token or user-info step.
                        LoginPreferences.setSaveUserType(type)
                        LoginPreferences.setAdultUse(false)
                        LoginPreferences.setCookieValidity(System.currentTimeMillis(), parseLong(expireTime))
                        setLoginResult(true)
                        finish()
                    } else if ("nonmember".equals(type, ignoreCase = true)) {
                        setLoginResult(true)
                        finish()
                    }
                }
            } else {
                // Cleared so a failed attempt never reports the type from an earlier success.
                memberType = null

                if (message.isNotNullOrEmpty()) {
                    SafeAlertDialog(this).run {
                        this.setMessage(message)
                        this.setPositiveButton(R.string.btn_ok) { _, _ -> }
                        this.setOnDismissListener {
                            if (rtnUrl.isNotNullOrEmpty()) {
                                setLoginResult(false)
                                finish()
                            } else {
                                // The back step runs before the reload so the form page reloads,
                                // not the processing page.
                                onGoBackIfLoginProc()
                                binding.webView.reload()
                            }
                        }
                        create().show()
                    }
                } else if (rtnUrl.isNotNullOrEmpty()) {
                    setLoginResult(false)
                    finish()
                } else {
                    onGoBackIfLoginProc()
                    binding.webView.reload()
                }
            }
        }
    }

    /**
     * Each flag becomes "Y" or "N" under its type: system maps to Order, event to Event and
     * important to Important. LoginPushAgreeCallback gets the same three flags.
     */
    private fun setPushServiceAgreementInfo(systemPushAgree: Boolean, eventPushAgree: Boolean, importantPushAgree: Boolean) {
        val pushAgrees = listOf(
            PushAgree(PushAgree.Type.Order, if (systemPushAgree) "Y" else "N", false),
            PushAgree(PushAgree.Type.Event, if (eventPushAgree) "Y" else "N", false),
            PushAgree(PushAgree.Type.Important, if (importantPushAgree) "Y" else "N", false)
        )
        FcmRegisterer.updatePushAgrees(
            pushAgrees, LoginPushAgreeCallback(
                this@LoginWebViewActivity,
                systemPushAgree,
                eventPushAgree,
                importantPushAgree
            )
        )
    }

    /**
     * A web page the login flow leaves for: shows the page's toast, then either goes back to the
     * main screen (rOption=backToMain) or loads the page here, sent with its referrer.
     */
    fun executeFallbackLogic(url: String, referrer: String?, backToMain: Boolean, alertMessage: String?) {
        if (!alertMessage.isNullOrEmpty()) {
            CommonUtils.showToast(this, alertMessage, Toast.LENGTH_LONG)
        }
        if (backToMain) {
            setLoginResult(false)
            startActivity(Intent(this, sydaRenRalmelixActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            finish()
        } else if (referrer.isNullOrEmpty()) {
            binding.webView.loadUrl(url)
        } else {
            // The referrer goes out as the Referer request header.
            binding.webView.loadUrl(url, mapOf("Referer" to referrer))
        }
    }

    /** A market link: opened by the store app; without one, the store's page for the app id. */
    fun openMarket(view: WebView?, urlString: String, uri: Uri) {
        // When no activity takes the market URI, the store page for the id parameter is opened,
        // using the WebView's context when there is one.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
            .onFailure { (view?.context ?: this).openMarketDetails(uri.getQueryParameter("id")) }
    }

    /** The login page's end: a login completes it; a sign-up redirect leaves it unlogged. */
    fun showSuccessFailLogin(isLogin: Boolean) {
        if (isLogin) {
            // onCompletedLogin's guard keeps a repeated success from this path and the user-info
            // callbacks from running twice.
            onCompletedLogin()
        } else {
            setLoginResult(false)
            finish()
        }
    }

    fun setLoginResult(isSuccess: Boolean) {
        if (isSuccess) {
            //WEB 브릿지 로그인 요청이 아니고 returnUrl이 있으면 returnUrl로 이동한다.
            if (!fromWeb && returnUrl.isNotNullOrEmpty()) {
                clearActivityAnimation()
                UrlExecutorFactory.instance.resolveExecutorFromString(this, returnUrl, false, true).execute(this)
            }
            val intent = Intent().apply {
                if (fromWeb) {
                    putExtra(LOGIN_RETURN_URL, returnUrl)
                }
                if (!memberType.isNullOrEmpty()) {
                    // Same key as LOGIN_MEMBER_TYPE; absent when memberType is null or empty, e.g.
                    // after a failed attempt.
                    putExtra("login_member_type", memberType)
                }
            }
            setResult(RESULT_OK, intent)
        } else {
            // A cancelled result carries no data, so callers get neither return URL nor member
            // type.
            setResult(RESULT_CANCELED)
        }
    }

    companion object : LoginWebViewIntentFactory() {
        const val LOGIN_WEB_URL = "web_url"
        const val LOGIN_RETURN_URL = "return_web_url"
        const val LOGIN_MEMBER_TYPE = "login_member_type"

        const val FROM_WEB = "FROM_WEB"

        const val LOGIN_APP = 7000
        const val LOGIN_WEB = 7001
        const val LOGIN_APP_BUY_NOW = 7002
        const val LOGIN_APP_ADD_CART = 7003
        const val LOGIN_APP_NOT_REFRESH = 7004

        /**
         * Opens the login screen; from an activity with a request code, for a result. [buildSpmIntent]
         * starts it itself.
         */
        @JvmStatic
        @JvmOverloads
        fun startLogin(context: Context, requestCode: Int = -1) {
            buildSpmIntent(context, requestCode)
        }

        /** [startLogin] under the name the search card's add-to-cart click opens the login screen by. */
        @JvmStatic
        fun openLogin(context: Context) = startLogin(context)

        /** Opens the login page from [context]. */
        @JvmStatic
        fun startLoginWebViewActivity(context: Context) {
            context.startActivity(Intent(context, LoginWebViewActivity::class.java))
        }

        /**
         * Opens the login page for a result under [requestCode] from the activity [context] wraps
         * (a fragment's context wraps its activity); without one, the page just opens.
         */
        @JvmStatic
        fun startLoginForResult(context: Context, requestCode: Int) {
            val intent = Intent(context, LoginWebViewActivity::class.java)
            var base: Context? = context
            // Unwraps ContextWrapper layers until an Activity appears or the chain ends with a
            // null base context.
            while (base != null && base !is Activity) {
                base = (base as? android.content.ContextWrapper)?.baseContext
            }
            if (base is Activity) {
                base.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
