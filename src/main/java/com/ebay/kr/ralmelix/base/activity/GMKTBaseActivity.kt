package com.ebay.kr.ralmelix.base.activity

import android.app.ActivityManager
import android.content.Context
import com.ebay.kr.gmarketui.activity.cart.processCartEvent
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import app.callback2.ActionListener
import cart.count.CartCountData
import com.ebay.kr.ralmelix.api.StarGateResultCode
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.auth.api.TokenErrorType
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.ralmelix.auth.data.LogoutReason
import com.ebay.kr.ralmelix.base.pm.ShutterManApiResult
import com.ebay.kr.ralmelix.base.pm.ShutterManManager
import com.ebay.kr.ralmelix.base.pm.ShutterManType
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.ralmelix.fcm.FcmRegisterer
import com.ebay.kr.ralmelix.fcm.repository.FcmTokenParam
import com.ebay.kr.ralmelix.lupin.popcorn.LupinOpenParameter
import com.ebay.kr.ralmelix.lupin.popcorn.LupinFragmentHelper
import com.ebay.kr.ralmelix.recentitem.RecentItemManager
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar
import com.ebay.kr.gmarketui.common.header.manager.HeaderBarManager
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.gmarketui.widget.CartSuccessToast
import com.ebay.kr.gmarketui.widget.ToastContainer
import androidx.appcompat.app.AlertDialog
import com.ebay.kr.montelena.PageParamsProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ut.mini.UTAnalytics
import common.StringUtils
import com.ebay.kr.ralmelix.common.cookie.CookieFacade
import com.ebay.kr.mage.concurrent.AppDispatchers
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import color.ColorParser
import log.LogDispatcher
import metadata.PdsName
import app.navigation.UrlExecutorFactory
import com.ebay.kr.mage.core.tracker.PDSTracker
import app.menu.OpenLinkUtil
import api.BaseUrls
import prefs.AppPreferences
import auth.SessionErrorAction
import app.tracking3.GlobalPropertySync
import app.tracking3.SpmPageTracker
import app.net.task.UtsTrackingTask
import uts.UtsParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Stack
import java.util.TimeZone
import java.util.UUID
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Base for this app's screens. It tracks alive and resumed state, feeds page properties to the
 * analytics tracker, pads the root view for window insets, reacts to session and token errors, and
 * runs the logout flow.
 */
abstract class GMKTBaseActivity : Hilt_GMKTBaseActivity(), PageParamsProvider, EventKeyOwner, ToastContainer, SpmPageTracker {

    protected lateinit var firebaseAnalytics: FirebaseAnalytics

    override var isAppearCalled: Boolean = false

    var isKilled: Boolean = false

    private var isRestoredToTop: Boolean = false

    /**
     * Reads false once onDestroy has cleared isAlive, even if onPause never reset the backing
     * field.
     */
    var isResume: Boolean = false
        get() = isAlive && field
        private set

    override var nextPageParams: String? = null

    override var nextPageSPM: String? = null

    @field:PdsName(name = "activity_pds_path")
    var pdsPagePath: String? = null

    var progressBar: ProgressBar? = null

    override var spmWebPageStack: Stack<Pair<String, String>>? = null

    var statusBarColor: String? = null

    private val cartCompleteToast: CartSuccessToast by lazy { CartSuccessToast(this, false) }

    /**
     * A new random key for every instance, so a recreated activity never shares a key with the one
     * it replaces.
     */
    private val handleKey: String = UUID.randomUUID().toString()

    override fun getEventHandleKey(): String = handleKey

    override var cntPageProperties: MutableMap<String, String> = LinkedHashMap()

    override val isSPMTrackingEnable: Boolean = true

    var isAlive: Boolean = true

    /**
     * The lazy lookup runs once and caches its result, a null result included. Reading this before
     * setContentView would leave it null for good. The click listener is attached only on first
     * access.
     */
    @get:JvmName("appHeaderBar")
    val appHeader: GMKTAppHeaderBar? by lazy {
        findViewById<GMKTAppHeaderBar>(2131361930)?.apply {
            onAppHeaderClickListener = this@GMKTBaseActivity.onAppHeaderClickListener
        }
    }

    /** The header bar ([appHeader]) under the property name the Kotlin screens read. */
    val appHeaderBar: GMKTAppHeaderBar?
        @JvmName("appHeaderBarValue")
        get() = appHeader

    /** The header bar ([appHeader]) under the getter name the screens call (Kotlin and Java). */
    fun getAppHeader(): GMKTAppHeaderBar? = appHeader

    /** The header bar as the older screens read it: null until [setupHeader] looks it up. */
    @JvmField
    protected var header: GMKTAppHeaderBar? = null

    /** Looks up the header bar ([appHeader]) for the older screens that read [header]. */
    open fun setupHeader() {
        header = appHeader
    }

    /** Asks for the permissions of [checkPermissions] and keeps the callbacks until the answer comes back. */
    @JvmField
    protected var permissionHelper: com.ebay.kr.common.permission.PermissionHelper? = null

    /**
     * Asks for [permissions] (the permission screen when one is missing); [callback] hears that
     * all were granted, or which were denied.
     */
    fun checkPermissions(permissions: Array<String>, callback: com.ebay.kr.common.permission.PermissionHelper.PermissionCallback?) {
        val helper = permissionHelper ?: com.ebay.kr.common.permission.PermissionHelper().also { permissionHelper = it }
        helper.requestPermissions(this, permissions, callback)
    }

    /** [setupHeader] under the name the older web and category screens call. */
    open fun initHeader() = setupHeader()

    /** The older list screens' browse log ([BrowseLogTracker]): sent as a tab is shown, again as the page resumes. */
    @JvmField
    val tracker: BrowseLogTracker = BrowseLogTracker(this)

    /** What the older screens' share action sends: the title, the page address and its short form. */
    var shareTitle: String? = null
    var shareUrl: String? = null
    var shareShortUrl: String? = null

    /** Sets what the share action sends for this page ([shareTitle], [shareUrl], [shareShortUrl]). */
    open fun setShareInfo(title: String?, url: String?, shortUrl: String?) {
        shareTitle = title
        shareUrl = url
        shareShortUrl = shortUrl
    }

    /** [sendPageView] under the name the older screens call it by. */
    open fun sendPageLog(path: String?, useAutoAppReferer: Boolean) = sendPageView(path, useAutoAppReferer)

    /** [sendPageView] under the name the search screen calls it by. */
    open fun trackPage(path: String?, useAutoAppReferer: Boolean) = sendPageView(path, useAutoAppReferer)

    /** The header bar as the search screen reads it: null until [ensureHeaderBar] looks it up. */
    @JvmField
    protected var headerBar: GMKTAppHeaderBar? = null

    /** Looks up the header bar ([appHeader]) for the screens that read [headerBar]. */
    open fun ensureHeaderBar() {
        headerBar = appHeader
        headerBar?.onSearchHeaderClick = { onAppHeaderClickEvent(it) }
    }

    /** Cancels this page's network requests still waiting in the app's queue (the older screens tag them "SEND"). */
    open fun releaseResources() {
        if (com.ebay.kr.ralmelix.apps.BaseApplication.instance != null) {
            com.ebay.kr.ralmelix.apps.BaseApplication.getInstance().getRequestQueue().cancelAll(REQUEST_TAG_SEND)
        }
    }

    /**
     * The older screens' event handler (they hear the screen bus's [GMKTEvent]s and call up to it):
     * a logout empties the header's cart badge, as a logged-out user has no cart.
     */
    open fun onEvent(e: com.ebay.kr.ralmelix.base.event.GMKTEvent) {
        if (e.type == "LOGOUT_SUCCESS") header?.updateBadgeCount(0)
    }

    /** Looks up the header bar ([appHeader]) into the field the older screens read it from (appHeader, see [Hilt_GMKTBaseActivity]). */
    open fun initAppHeader() {
        bindAppHeader(appHeader)
    }

    /**
     * The older screens' header button clicks: they handle their own buttons and call up with the rest,
     * which take the header's default action ([onAppHeaderClickListener]'s confirm: going back).
     */
    protected open fun onAppHeaderClickEvent(view: View) {
        onAppHeaderClickListener.onConfirm()
    }

    /** The older screens' bottom bar clicks: the screens call up, and the bar ([appNavBar]) opens what was tapped. */
    protected open fun onAppNavBarClickEvent(view: View) {
        appNavBar?.onClick(view)
    }

    /** Whether the older screens name their page views by their content (the search keyword); follows [isSPMTrackingEnable]. */
    open fun isPageTrackingEnabled(): Boolean = isSPMTrackingEnable

    /**
     * The close animation the older screens set before finishing (0 and 0 for none): when set, it
     * replaces the pair [finish] would play.
     */
    @JvmField
    var mAnimIn: Int? = null
    @JvmField
    var mAnimOut: Int? = null

    /**
     * The older screens' lifecycle listeners (their list adapters and cells, held weakly): kept in
     * [lifeCycleManager]'s list, so they hear this screen's lifecycle events.
     */
    @JvmField
    val listenerRegistry: app.im.sync.ListenerRegistry = app.im.sync.ListenerRegistry(lifeCycleManager.references)

    /** [ensureHeaderBar] under the name the item screen calls it by. */
    open fun initHeaderBar() = ensureHeaderBar()

    /** Looks up the header bar ([appHeader]) into the field the category screen reads it from (toolbar, see [Hilt_GMKTBaseActivity]). */
    open fun initToolbar() {
        bindToolbar(appHeader)
    }

    /** [sendPageView] under the name the category screen calls it by. */
    open fun requestPage(path: String?, useAutoAppReferer: Boolean) = sendPageView(path, useAutoAppReferer)

    /** [setShareInfo] under the name the category screen calls it by. */
    open fun addQuickLink(title: String?, url: String?, shortUrl: String?) = setShareInfo(title, url, shortUrl)

    /** The login button of a list footer, as the older screens' adapters keep it to relabel it on login and logout. */
    class LoginButtonHolder(@JvmField var loginButton: android.widget.TextView)

    /** The older screens' bottom bar, when the screen's layout has one (the view with id footer). */
    open fun getFooter(): ScreenFooter? = findViewById<View>(com.ebay.kr.ralmelix.R.id.footer)?.let { ScreenFooter(it) }

    /** Whether the screen is still alive (neither finishing nor destroyed), as delayed work checks before it touches the screen. */
    fun isActivityAlive(): Boolean = !isFinishing && !isDestroyed

    val appNavBar: GMKTNavigationBar? by lazy { findViewById<GMKTNavigationBar>(2131361931) }

    open val onAppHeaderClickListener: ActionListener
        get() = AppHeaderClickListener(this)

    override val pageName: String
        get() = javaClass.simpleName

    /**
     * Null and empty paths both read back as UNKNOWN_PDS_PATH, so writing "" and then reading
     * gives "/Unknown". The setter stores the raw value.
     */
    open var pageViewPath: String?
        get() {
            if (isEmptyPageViewPath()) {
                return UNKNOWN_PDS_PATH
            }
            return pdsPagePath
        }
        set(value) {
            pdsPagePath = value
        }

    /** Sets [pageViewPath], as the screens call it (the setter's name; the JVM name differs). */
    @JvmName("assignPageViewPath")
    fun setPageViewPath(path: String?) {
        pageViewPath = path
    }

    /**
     * pageName is the class's simple name unless a subclass overrides it. Only when it is empty
     * does this use the second dot-separated segment of the spm on top of the web page stack:
     * "a.b.c" gives "b", and "a" gives "". An empty or null stack gives "".
     */
    override val spmB: String
        get() {
            val pageName = pageName
            if (pageName.isEmpty()) {
                val stack = spmWebPageStack
                if (stack != null) {
                    val spmB = if (stack.isNotEmpty()) {
                        stack.peek()?.second?.split(".")?.getOrNull(1) ?: ""
                    } else {
                        null
                    }
                    if (spmB != null) {
                        return spmB
                    }
                }
                return ""
            }
            return pageName
        }

    /**
     * A class named MainActivity gives "gmktapp.MainActivity".
     */
    override val spmCnt: String
        get() {
            if (pageName.isEmpty()) {
                return ""
            }
            return "gmktapp.$pageName"
        }

    override val viewGroup: ViewGroup
        get() = window.decorView as ViewGroup

    override fun getPageParams(): HashMap<*, *>? = null

    // Android 15 이상에서는 시스템 바/IME 영역만큼 루트 뷰에 패딩을 적용
    private fun applyWindowInsetsToRoot() {
        if (Build.VERSION.SDK_INT < 35) {
            return
        }
        // With decor fitting off, content draws under the system bars, and only the padding set
        // below keeps it clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The keyboard height counts only when the activity declares adjustResize. A 48px nav bar
        // with a 300px keyboard gives 300px of bottom padding; without adjustResize it stays at
        // 48px.
        val isAdjustResize = (packageManager.getActivityInfo(componentName, 512).softInputMode and
                WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Relies on content having been set just before. That is why each setContentView overload
        // calls this afterwards.
        val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            applyWindowInsetsListener(isAdjustResize, this, view, insets)
        }
    }

    /**
     * Collection runs only while RESUMED and restarts on each resume, so only the foreground
     * activity shows session toasts and dialogs.
     */
    private fun collectSessionError() {
        lifecycle.coroutineScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AuthManager.sessionErrorFlow.collect { handleSessionError(it) }
            }
        }
    }

    /**
     * A null or empty URL does nothing.
     */
    private fun executeSessionRedirect(redirectUrl: String?) {
        if (!redirectUrl.isNullOrEmpty()) {
            UrlExecutorFactory.instance.resolveExecutorFromString(this, redirectUrl, false, true).execute(this)
        }
    }

    /**
     * A toast and an alert can both show. When an alert shows, the redirect waits for the positive
     * button, and the negative button dismisses it without redirecting. With no alert, the
     * redirect runs at once.
     */
    internal fun handleSessionError(action: SessionErrorAction) {
        if (StringUtils.hasText(action.toastMessage)) {
            Toast.makeText(this, action.toastMessage, Toast.LENGTH_LONG).show()
        }
        val alertMessage = action.alertMessage
        if (StringUtils.hasText(alertMessage)) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(alertMessage)
            builder.setPositiveButton(getString(2131886259)) { _, _ -> executeSessionRedirect(action.redirectUrl) }
            builder.setNegativeButton(getString(2131886255), null)
            builder.show()
            return
        }
        executeSessionRedirect(action.redirectUrl)
    }

    /**
     * Both times are read as Seoul local time in the pattern below. Both bounds are exclusive. A
     * missing, empty or unparsable value gives false, because any parse exception is caught by
     * runCatching.
     */
    private fun isCurrentPM(start: String?, end: String?): Boolean {
        if (!start.isNullOrEmpty() && !end.isNullOrEmpty()) {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
            format.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            runCatching {
                val currentTimeMillis = System.currentTimeMillis()
                val startDate = format.parse(start)!!
                val endDate = format.parse(end)!!
                val startTime = startDate.time
                val endTime = endDate.time
                if (startTime < currentTimeMillis && currentTimeMillis < endTime) {
                    return true
                }
            }
        }
        return false
    }

    private fun observeViewLiveData() {
        // Only a refresh-token error, or the auto-logout result code, starts the logout
        // navigation. Every other error is just cleared. The auto-logout code decides the reason
        // even when the type is RefreshToken.
        AuthManager.getTokenErrors().observe(this, EventObserver<TokenException>(this) { exception: TokenException?, _ ->
            handleTokenError(exception)
        })
        // Types other than InMaintenance (always under PM) and BySchedule (under PM within its
        // period) count as not under PM, with an empty URL.
        ShutterManManager.pmDataLiveData.observe(this, EventObserver(this) { info: ShutterManApiResult, _ ->
            handlePmStatus(info)
        })
        OpenLinkUtil.liveEventHandler.observe(this) { parameter: LupinOpenParameter -> showLupinFragment(parameter) }
    }

    /**
     * A token error event ([AuthManager.getTokenErrors]): a refresh-token error or the auto-logout
     * code logs out through the main screen; every error is then cleared.
     */
    private fun handleTokenError(exception: TokenException?) {
        var returnUrl: String? = null
        var alertBuilder: AlertDialog.Builder? = null
        if (exception != null && (exception.type == TokenErrorType.RefreshToken ||
                    exception.resultCode == StarGateResultCode.AtoAutoLogout.code)) {
            val reason = if (exception.resultCode == StarGateResultCode.AtoAutoLogout.code) {
                LogoutReason.APP_ATO_FORCED_LOGOUT
            } else {
                LogoutReason.APP_TOKEN_UPDATE_REJECTED
            }
            val resultAction = exception.resultAction
            if (resultAction != null) {
                if (StringUtils.hasText(resultAction.toastMessage)) {
                    // The application context lets the toast outlive this activity, which the
                    // navigation below may finish.
                    Toast.makeText(applicationContext, resultAction.toastMessage, Toast.LENGTH_LONG).show()
                }
                if (StringUtils.hasText(resultAction.alertMessage)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(resultAction.alertMessage)
                    builder.setPositiveButton(getString(2131886259)) { dialog, _ -> dialog.cancel() }
                    alertBuilder = builder
                }
                returnUrl = resultAction.redirectUrl
            }
            val intent = Intent(this, sydaRenRalmelixActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing target
            // instance and hands it the extras through onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("logout", true)
            intent.putExtra("logout_reason", reason.name)
            if (!returnUrl.isNullOrEmpty()) {
                intent.putExtra("return_url", returnUrl)
            }
            val builder = alertBuilder
            if (builder != null) {
                // The main screen opens once the alert is closed, so the alert is read first.
                builder.setOnDismissListener { startActivity(intent) }
                builder.show()
            } else {
                startActivity(intent)
            }
        }
        // The error is cleared on every path so the same error is not handled again.
        AuthManager.clearTokenError()
    }

    /** A PM status event ([ShutterManManager.pmDataLiveData]): whether the app is under PM now, and the PM page. */
    private fun handlePmStatus(info: ShutterManApiResult) {
        when (info.criterion) {
            ShutterManType.InMaintenance -> onCheckPMComplete(true, info.siteUrl)
            ShutterManType.BySchedule -> onCheckPMComplete(isCurrentPM(info.maintenanceBegin, info.maintenanceEnd), info.siteUrl)
            else -> onCheckPMComplete(false, "")
        }
    }

    override fun addView(content: FrameLayout?) {
        // A null content view is ignored.
        if (content == null) {
            return
        }
        (window.decorView as ViewGroup).addView(content)
    }

    fun checkPM() {
        ShutterManManager.checkPmDataIfNeeded()
    }

    /**
     * 로그인 정보 정리하기
     * 1. 장바구니 수 초기화
     * 2. 장바구니 동기화 시각 삭제
     * 3. 로컬(쿠키, ...) 데이터 정리
     * 4. AuthManager 데이터 초기화
     * 5. 최근 본 상품 초기화
     */
    @JvmOverloads
    fun clearLoginInformation(reason: LogoutReason, isKeepCookies: Boolean = false) {
        HeaderBarManager.updateCartCount(CartCountData(0))
        AppPreferences.instance.remove("APP_CART_SYNC_TIME")
        // This scope is not tied to the lifecycle, and nothing waits for it. Local data may still
        // be clearing while the logout and the count reset below run.
        CoroutineScope(AppDispatchers.ioDispatcher).launch {
            LoginPreferences.clearLoginInfo(!isKeepCookies)
        }
        AuthManager.clearLoginInfo(true)
        RecentItemManager.requestRecentItem(0L)
    }

    override fun finish() {
        mAnimIn?.let { animIn = it }
        mAnimOut?.let { animOut = it }
        super.finish()
        // The task is brought forward only for an activity that was reordered to the front and is
        // not the task root. Any failure is swallowed.
        if (!isTaskRoot && isRestoredToTop) {
            runCatching {
                (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                    ?.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_NO_USER_ACTION)
            }
        }
    }

    /**
     * 현재 시각과 마지막 장바구니 동기화 시각 비교
     * @return 마지막 장바구니 동기화 시각과 현재 시각의 차이가 [APP_CART_SYNC_EXPIRE_SECOND]보다 크거나 시각 정보가 없으면 true
     */
    fun getIsExpireTime(): Boolean {
        val timeInMillis = Calendar.getInstance().timeInMillis
        val lastSyncTime = AppPreferences.instance.prefs?.getLong("APP_CART_SYNC_TIME", 0L) ?: 0L
        val elapsedSeconds = (timeInMillis - lastSyncTime) / 1000
        return lastSyncTime == 0L || elapsedSeconds > APP_CART_SYNC_EXPIRE_SECOND
    }

    /**
     * A missing or empty spm leaves the previous nextPageSPM in place.
     */
    open fun getSPMFromCurrentUrl(uri: Uri) {
        val spm = uri.getQueryParameter("spm")
        if (!spm.isNullOrEmpty()) {
            nextPageSPM = spm
        }
    }

    override fun initBaseSPMPageValue() {
        GlobalPropertySync.sync(RalmelixApplication.instance)
        cntPageProperties["cguid"] = PDSTracker.instance.getCookie(PDSTracker.COOKIE_CGUID, "")
        cntPageProperties["pguid"] = PDSTracker.instance.getCookie(PDSTracker.COOKIE_PGUID, "")
        cntPageProperties["sguid"] = PDSTracker.instance.getCookie(PDSTracker.COOKIE_SGUID, "")
        val token = CookieFacade.getCookies()["token"]
        val tokenId = StringUtils.toTokenId(token ?: "")
        if (tokenId != null) {
            cntPageProperties["gmkt_token_id"] = tokenId
        }
        val channelCode = CookieFacade.getCookies()["jaehuid"]
        cntPageProperties["channel_code"] = channelCode ?: "200003602"
        val pageType = cntPageProperties["_p_typ"]
        // "_p_typ" is not set here. api_fail is "0" only if something else has already written
        // that key.
        cntPageProperties["api_fail"] = if (!pageType.isNullOrEmpty()) "0" else "1"
    }

    fun isEmptyPageViewPath(): Boolean {
        val pdsPagePath = this.pdsPagePath
        return pdsPagePath.isNullOrEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The permission screen's answer to checkPermissions goes to the screen's callback.
        if (permissionHelper?.handleActivityResult(requestCode, resultCode, data) == true) return
        if (data != null) {
            // Requests 7000 and 7002 open return_web_url when it is present. Any other request
            // checks the close-and-refresh flag. A null data intent is ignored.
            if (requestCode != 7000 && requestCode != 7002) {
                if (data.getBooleanExtra(CLOSE_AND_REFRESH_SCHEME, false)) {
                    onCloseAndRefreshScheme()
                    return
                }
            } else {
                val returnWebUrl = data.getStringExtra("return_web_url")
                if (returnWebUrl != null) {
                    UrlExecutorFactory.instance.resolveExecutorFromString(this, returnWebUrl, false, true).execute(this)
                }
            }
        }
    }

    /**
     * Does nothing when not under PM, or when this already is the target activity. Otherwise it
     * routes there with the page URL under "pm_url".
     */
    open fun onCheckPMComplete(isPM: Boolean, pmPageUrl: String?) {
        if (isPM) {
            RalmelixApplication.instance
            if (this is sydaRenRalmelixActivity) {
                return
            }
            val intent = Intent(this, sydaRenRalmelixActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("pm_url", pmPageUrl)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isKilled is set, no observers or collectors are registered for this instance.
        if (isKilled) {
            return
        }
        isAlive = true
        // 날짜가 바뀌었거나 저장된 날짜가 없으면 루팡 일일 노출 횟수를 초기화
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
        val today = format.format(Date())
        val savedValue = AppPreferences.instance.getString("PREF_KEY_LUPIN_DATE", "") ?: ""
        // The stored date is a JSON-encoded string. A value that fails to decode counts as missing
        // and resets the count. Only a strictly later date resets it, so a clock set back keeps
        // today's count.
        val savedDate: String? = if (savedValue.length == 0) {
            null
        } else {
            runCatching {
                Gson().fromJson<String>(savedValue, object : TypeToken<String>() {}.type)
            }.getOrNull()
        }
        if (savedDate != null) {
            val lastDate = format.parse(savedDate)
            if (lastDate != null) {
                val currentDate = format.parse(today)
                if (currentDate != null && currentDate.after(lastDate)) {
                    AppPreferences.instance.putString("PREF_KEY_LUPIN_DATE", today)
                    AppPreferences.instance.putInt(0, "PREF_KEY_LUPIN_DAILY_EXPOSURES_COUNT")
                }
            } else {
                AppPreferences.instance.putString("PREF_KEY_LUPIN_DATE", today)
                AppPreferences.instance.putInt(0, "PREF_KEY_LUPIN_DAILY_EXPOSURES_COUNT")
            }
        } else {
            AppPreferences.instance.putString("PREF_KEY_LUPIN_DATE", today)
            AppPreferences.instance.putInt(0, "PREF_KEY_LUPIN_DAILY_EXPOSURES_COUNT")
        }
        // Runs only in the first activity that finds the tracker uninitialized. The auto-login
        // event is sent only on a fresh create, never on a restore.
        // The tracker has its client once it is initialized.
        if (PDSTracker.instance.v2Client == null) {
            PDSTracker.instance.initialize(this, BaseUrls.server, null, javaClass.simpleName)
            CookieFacade.writeAllCookies()
            if (savedInstanceState == null) {
                if (LoginPreferences.isAutoLogin()) {
                    val params = UtsParams(10)
                    params.type = "UTS_EVENT"
                    params.path = "/autologin"
                    params.action = "system"
                    params.areaCode = "autologin"
                    params.areaType = null
                    params.areaValue = null
                    UtsTrackingTask(null, params).launch()
                }
            }
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        observeViewLiveData()
        collectSessionError()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also makes isResume read false from here on.
        isAlive = false
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // REORDER_TO_FRONT 로 다시 앞으로 나온 경우 finish 시 태스크를 앞으로 가져옴
        if ((intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            isRestoredToTop = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared before pageDisappear, so the tracking calls already see the activity as not
        // resumed.
        isResume = false
        if (!isAppearCalled && !isSPMTrackingEnable) {
            return
        }
        pageDisappear()
    }

    open fun onPostAutoLoginComplete() {
        // Forces a cart sync and skips the one-hour window.
        syncCartCount(true)
        FcmRegisterer.setTokenStatus(FcmTokenParam.Operator.AppActive)
    }

    open fun onPostAutoLoginError() {
        FcmRegisterer.setTokenStatus(FcmTokenParam.Operator.AppDisabled)
        processLogout(LogoutReason.APP_AUTO_LOGIN_FAILED)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val view = findViewById<View>(2131363573)
        // Null when the view is missing or is not a ProgressBar.
        progressBar = view as? ProgressBar
    }

    override fun onResume() {
        super.onResume()
        CoroutineScope(AppDispatchers.mainDispatcher).launch {
            isFinishing
        }
        RalmelixApplication.instance.notifyResumed()
        // Set before the auto-login check so its callbacks see the activity as resumed.
        isResume = true
        postAutoLoginIfExpire()
        if (!isAppearCalled && !isSPMTrackingEnable) {
            return
        }
        pageAppear()
    }

    override fun onStart() {
        super.onStart()
        // Reading the property forces the lazy lookup, so the header's click listener is attached
        // from the first start onward.
        appHeader
        syncCartCount(false)
    }

    override fun pageAppear() {
        // The stored next-page values are dropped each time this page appears.
        nextPageSPM = null
        nextPageParams = null
        isAppearCalled = true
        // spm-cnt must be written before the properties are pushed to the tracker.
        cntPageProperties["spm-cnt"] = spmCnt
        UTAnalytics.getInstance().defaultTracker.updatePageProperties(this, cntPageProperties)
        if (StringUtils.hasText(pageName)) {
            UTAnalytics.getInstance().defaultTracker.pageAppear(this, pageName)
            return
        }
        UTAnalytics.getInstance().defaultTracker.pageAppear(this)
    }

    open fun pageDisappear() {
        // Properties are rebuilt and pushed before pageDisAppear. With no pageName, the page name
        // comes from the top web page's first value.
        initBaseSPMPageValue()
        UTAnalytics.getInstance().defaultTracker.updatePageProperties(this, cntPageProperties)
        if (pageName.isEmpty()) {
            val stack = spmWebPageStack
            if (stack != null && !stack.isEmpty()) {
                val defaultTracker = UTAnalytics.getInstance().defaultTracker
                val first = spmWebPageStack?.peek()?.first
                defaultTracker.updatePageName(this, first)
            }
        }
        UTAnalytics.getInstance().defaultTracker.pageDisAppear(this)
    }

    fun postAutoLogin() {
        // The auto-login refreshes the login cookies and the member context from the saved login;
        // its end is reported to onPostAutoLoginComplete.
        AuthManager.requestAuthUserInfo(AutoLoginCompletionCallback(this)::onCompleted)
    }

    /**
     * The header's back button was pressed: goes back. Screens that leave another way (the Q&A
     * form) override it.
     */
    protected open fun onTitleBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /** Runs [onTitleBackPressed] for the header's click listener. */
    fun titleBackPressed() = onTitleBackPressed()

    /** Brings the login up to date ([postAutoLoginIfExpire]), as the side menu asks when it opens for a member. */
    fun updateLoginInfo() = postAutoLoginIfExpire()

    /**
     * 쿠키가 만료된 경우 자동로그인을 시도하고, 자동로그인 정보가 없으면 로그인 정보를 정리
     */
    fun postAutoLoginIfExpire() {
        if (LoginPreferences.isCookieExpired()) {
            if (LoginPreferences.isAutoLogin()) {
                postAutoLogin()
                return
            }
            FcmRegisterer.setTokenStatus(FcmTokenParam.Operator.AppDisabled)
            clearLoginInformation(LogoutReason.APP_COOKIE_EXPIRED)
            return
        }
        // With a valid cookie and auto-login on, the token is re-registered as active on every
        // resume.
        if (LoginPreferences.isAutoLogin()) {
            FcmRegisterer.setTokenStatus(FcmTokenParam.Operator.AppActive)
        }
    }

    /**
     * 유저 정보 동기화
     */
    fun postGetUserInfo() {
        AuthManager.requestAuthUserInfo()
        onPostGetUserInfoComplete()
    }

    fun processLogout(reason: LogoutReason) {
        clearLoginInformation(reason)
        GMMainEvent.sendEvent(GMMainEvent.SceneEvent.GM_LOGOUT_SUCCESS)
        HeaderBarManager.updateCartCount(CartCountData(0))
        // Skips navigation when this already is the target activity.
        if (this !is sydaRenRalmelixActivity) {
            val intent = Intent(this, sydaRenRalmelixActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    fun processLogoutByUser(reason: LogoutReason) {
        // The token is registered as logged out before any login state is cleared.
        FcmRegisterer.setTokenStatus(FcmTokenParam.Operator.AppLogout)
        processLogout(reason)
    }

    override fun removeView(content: FrameLayout?) {
        if (content == null) {
            return
        }
        (window.decorView as ViewGroup).removeView(content)
    }

    fun sendClickEvent(path: String, areaCode: String, areaType: String, areaValue: String) {
        val params = UtsParams(10)
        params.type = "UTS_EVENT"
        params.path = path
        params.action = "click"
        params.areaCode = areaCode
        params.areaType = areaType
        params.areaValue = areaValue
        UtsTrackingTask(null, params).launch()
    }

    fun sendEvent(path: String?, action: String, areaCode: String?, areaType: String, areaValue: String) {
        val params = UtsParams(10)
        params.type = "UTS_EVENT"
        params.path = path
        params.action = action
        params.areaCode = areaCode
        params.areaType = areaType
        params.areaValue = areaValue
        UtsTrackingTask(null, params).launch()
    }

    /**
     * Only the JSON is checked here, because pageViewPath is never empty.
     */
    fun sendJsonClickEvent(jsonString: String?) {
        if (!jsonString.isNullOrEmpty()) {
            sendJsonClickEvent(pageViewPath, jsonString)
        }
    }

    fun sendJsonClickEvent(path: String?, jsonString: String?) {
        if (!path.isNullOrEmpty() && !jsonString.isNullOrEmpty()) {
            // A click event on the path; the JSON rides along as the hit's message.
            val params = UtsParams(0)
            params.type = "UTS_EVENT"
            params.path = path
            params.action = "click"
            params.message = jsonString
            UtsTrackingTask(null, params).launch()
        }
    }

    open fun sendPageView(path: String?, useAutoAppReferer: Boolean) {
        // Later click events reuse this path. A null path is sent as-is here, but later clicks
        // report "/Unknown".
        pageViewPath = path
        val params = UtsParams(10)
        params.type = "UTS_PV"
        params.path = path
        UtsTrackingTask(null, params).launch()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyWindowInsetsToRoot()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyWindowInsetsToRoot()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applyWindowInsetsToRoot()
    }

    fun showAddCartAnimation() {
        cartCompleteToast.show()
    }

    open fun showLupinFragment(lupinOpenParameter: LupinOpenParameter) {
        LupinFragmentHelper.addFragment(supportFragmentManager, lupinOpenParameter)
    }

    override fun storeNextPageInfo(nextPageSPM: String?, nextPageParams: String?) {
        this.nextPageSPM = nextPageSPM
        this.nextPageParams = nextPageParams
    }

    /**
     * 로그인 상태인 경우 장바구니 갯수 동기화 (마지막 동기화 후 1시간이 지나지 않았으면 동기화하지 않음)
     * 강제로 갱신해야할 상황일경우 isForce 변수 사용
     */
    fun syncCartCount(isForce: Boolean) {
        runCatching {
            AppPreferences.instance.prefs?.getLong("APP_CART_SYNC_TIME", 0L)
            val isExpireTime = getIsExpireTime()
            if (LoginPreferences.isLoggedIn() && (isExpireTime || isForce)) {
                HeaderBarManager.requestCartCount()
            }
        }
    }

    fun sendClickEvent(areaCode: String, areaType: String) {
        val pageViewPath = pageViewPath
        val params = UtsParams(10)
        params.type = "UTS_EVENT"
        params.path = pageViewPath
        params.action = "click"
        params.areaCode = areaCode
        params.areaType = areaType
        // An empty areaValue is sent, not null.
        params.areaValue = ""
        UtsTrackingTask(null, params).launch()
    }

    fun sendClickEvent(areaCode: String, areaType: String, areaValueMap: Map<String, String?>) {
        val pageViewPath = pageViewPath
        // A map of a to 1 becomes {"a":"1"}.
        val areaValue = JSONObject(areaValueMap).toString()
        val params = UtsParams(10)
        params.type = "UTS_EVENT"
        params.path = pageViewPath
        params.action = "click"
        params.areaCode = areaCode
        params.areaType = areaType
        params.areaValue = areaValue
        UtsTrackingTask(null, params).launch()
    }

    /** Sends [event] as a click event of this page: its code, type and extra values. */
    fun sendTracking(event: tracking.TrackingEvent) {
        sendClickEvent(event.code, event.type, event.extra.values)
    }

    fun sendClickEvent(areaCode: String, areaType: String, areaValue: String) {
        val pageViewPath = pageViewPath
        val params = UtsParams(10)
        params.type = "UTS_EVENT"
        params.path = pageViewPath
        params.action = "click"
        params.areaCode = areaCode
        params.areaType = areaType
        params.areaValue = areaValue
        UtsTrackingTask(null, params).launch()
    }

    /**
     * CLOSE_AND_REFRESH 결과를 받았을 때 호출
     */
    open fun onCloseAndRefreshScheme() {}

    fun onLogin() {}

    fun onLogout() {}

    open fun onPostGetUserInfoComplete() {}

    /*
     * The older list cells and screens (com.ebay.kr.gmarketui) send their click hits under these names:
     * an area code and area type on the page's path, as [sendClickEvent] does.
     */
    open fun trackEvent(areaCode: String, areaType: String) = sendClickEvent(areaCode, areaType)

    open fun sendClickLog(areaCode: String, areaType: String) = sendClickEvent(areaCode, areaType)

    open fun sendTracking(areaCode: String, areaType: String) = sendClickEvent(areaCode, areaType)

    open fun trackClick(areaCode: String, areaType: String) = sendClickEvent(areaCode, areaType)

    open fun logEvent(areaCode: String, areaType: String) = sendClickEvent(areaCode, areaType)

    open fun sendTrackingEvent(areaCode: String, areaType: String) = sendClickEvent(areaCode, areaType)

    open fun sendClickTracking(areaCode: String, areaType: String) = sendClickEvent(areaCode, areaType)

    /** A page view of [path] under the older screens' name ([sendPageView]). */
    open fun sendScreenView(path: String?, useAutoAppReferer: Boolean) = sendPageView(path, useAutoAppReferer)

    /** A JSON click hit on this page's path ([sendJsonClickEvent]), as the older cells send it. */
    open fun sendPdsLog(jsonString: String?) = sendJsonClickEvent(jsonString)

    /**
     * A click hit of the live-shopping cells, which name only its area code: a "utility" click on
     * this page's path ([sendClickEvent]); nothing is sent without a code.
     */
    open fun sendAreaCode(areaCode: String?) {
        if (!areaCode.isNullOrEmpty()) sendClickEvent(areaCode, "utility")
    }

    /* The page's path ([pageViewPath]) under the names the older cells read it by, for their JSON click hits. */
    open fun getPdsLogTarget(): String? = pageViewPath

    open fun getPdsScreenName(): String? = pageViewPath

    open fun getPdsLogContext(): String? = pageViewPath

    open fun getPdsPage(): String? = pageViewPath

    open fun getPdsLogger(): String? = pageViewPath

    open fun getPdsTracker(): String? = pageViewPath

    open fun getLogContext(): String? = pageViewPath

    open fun getScreenName(): String? = pageViewPath

    open fun getPageCode(): String? = pageViewPath

    open fun getPageId(): String? = pageViewPath

    open fun getTracker(): String? = pageViewPath

    /* Click hits with extra values (area code, area type and a map of values, as [sendClickEvent] sends them). */
    open fun sendClickLogWithParams(areaCode: String, areaType: String, params: Map<String, String?>) =
        sendClickEvent(areaCode, areaType, params)

    open fun sendModuleLog(areaCode: String, areaType: String, params: Map<String, String?>) =
        sendClickEvent(areaCode, areaType, params)

    open fun sendTrackingWithParams(areaCode: String, areaType: String, params: Map<String, String?>) =
        sendClickEvent(areaCode, areaType, params)

    open fun logEventWithParams(areaCode: String, areaType: String, params: Map<String, String?>) =
        sendClickEvent(areaCode, areaType, params)

    open fun sendLog(areaCode: String, areaType: String, params: Map<String, String?>) =
        sendClickEvent(areaCode, areaType, params)

    open fun trackAreaClick(areaCode: String, areaType: String, params: Map<String, String?>) =
        sendClickEvent(areaCode, areaType, params)

    open fun trackAreaCode(areaCode: String, areaType: String) = sendClickEvent(areaCode, areaType)

    open fun trackAreaClickWithValue(areaCode: String, areaType: String, areaValue: String) =
        sendClickEvent(areaCode, areaType, areaValue)

    /* The item screens' click hits with their values as JSON text, or as a map (logEvent), and the mini item screen's. */
    open fun logEvent(areaCode: String, areaType: String, areaValue: String) = sendClickEvent(areaCode, areaType, areaValue)

    open fun logEvent(areaCode: String, areaType: String, params: Map<String, String?>) =
        sendClickEvent(areaCode, areaType, params)

    open fun trackClickWithData(areaCode: String, areaType: String, areaValue: String) =
        sendClickEvent(areaCode, areaType, areaValue)

    /** The cart results of the older list cells' cart buttons ([addToCart]), shown as the screen's cart notice. */
    private val listCartEvents = androidx.lifecycle.MutableLiveData<com.ebay.kr.mage.arch.event.Event<com.ebay.kr.gmarketui.activity.cart.CartEvent>>()

    private val listCartManager: com.ebay.kr.gmarketui.activity.cart.GlobalCartManager by lazy {
        com.ebay.kr.gmarketui.activity.cart.GlobalCartManager(listCartEvents).also { manager ->
            listCartEvents.observe(this) { event ->
                manager.processCartEvent(this, event?.peekContent())
            }
        }
    }

    /**
     * The older search list cells' cart button: one of [goodsCode] into the cart; an ad row's click
     * address ([adgateUrl]) is called first.
     */
    fun addToCart(goodsCode: String?, adgateUrl: String?) {
        if (goodsCode.isNullOrEmpty()) return
        if (!adgateUrl.isNullOrEmpty()) {
            app.tracking.click.ClickTracker.getInstance().sendClickUrl(adgateUrl)
        }
        listCartManager.requestCart(listOf(app.cart.CartItemRequest(goodsCode, 1)), null)
    }

    /** [addToCart] under the name the multi-item rows call. */
    fun addCart(goodsCode: String?, adgateUrl: String?) = addToCart(goodsCode, adgateUrl)

    /** What opens the older sheets' links on this screen ([handleUrl]): the screen itself. */
    fun getUrlHandler(): Context = this

    companion object {
        /**
         * Opens [url] (a page picked on the related items sheet) with [handler] (a screen's
         * [getUrlHandler]) as the action registry resolves it; empty links open nothing.
         */
        @JvmStatic
        fun handleUrl(handler: Context?, url: String?): Boolean = o.LinkNavigator.open(handler, url, null)

        /**
         * A JSON click hit on [path] (the older cells' PDS log): the JSON rides along as the hit's
         * message, as [sendJsonClickEvent] sends it. Nothing is sent without a path and JSON.
         */
        @JvmStatic
        fun sendPdsLog(path: String?, jsonString: String?) {
            if (!path.isNullOrEmpty() && !jsonString.isNullOrEmpty()) {
                val params = UtsParams(0)
                params.type = "UTS_EVENT"
                params.path = path
                params.action = "click"
                params.message = jsonString
                UtsTrackingTask(null, params).launch()
            }
        }

        /** [activity]'s token error observer ([handleTokenError]); the event's key is not used. */
        @JvmStatic
        fun observeTokenError(activity: GMKTBaseActivity, exception: TokenException?, key: String?): Any {
            activity.handleTokenError(exception)
            return Unit
        }

        /** [activity]'s PM status observer ([handlePmStatus]); the event's key is not used. */
        @JvmStatic
        fun observePmStatus(activity: GMKTBaseActivity, info: ShutterManApiResult, key: String?): Any {
            activity.handlePmStatus(info)
            return Unit
        }

        /**
         * Opens the Lupin screen a link asked for in [activity] ([showLupinFragment]), as the
         * activity's link observer does (app.broadcast.DispatchingObserver 7).
         */
        @JvmStatic
        fun forwardLupinFragment(activity: GMKTBaseActivity, parameter: LupinOpenParameter) {
            activity.showLupinFragment(parameter)
        }

        /**
         * The positive button of a session error's alert in [activity] ([handleSessionError]): runs
         * the action's redirect.
         */
        @JvmStatic
        @JvmName("handleSessionErrorClick")
        internal fun handleSessionErrorClick(activity: GMKTBaseActivity, action: SessionErrorAction, dialog: DialogInterface?, which: Int) {
            activity.executeSessionRedirect(action.redirectUrl)
        }

        /** A new cart-complete toast for [activity], as its cartCompleteToast is first built. */
        @JvmStatic
        fun lazyCartCompleteToast(activity: GMKTBaseActivity): CartSuccessToast = CartSuccessToast(activity, false)

        /** [activity]'s header bar with its click listener attached, as its appHeader is first looked up. */
        @JvmStatic
        fun lazyAppHeader(activity: GMKTBaseActivity): GMKTAppHeaderBar? =
            activity.findViewById<GMKTAppHeaderBar>(2131361930)?.apply {
                onAppHeaderClickListener = activity.onAppHeaderClickListener
            }

        /** [activity]'s navigation bar, as its appNavBar is first looked up. */
        @JvmStatic
        fun lazyAppNavBar(activity: GMKTBaseActivity): GMKTNavigationBar? = activity.findViewById<GMKTNavigationBar>(2131361931)

        /**
         * 3600 seconds is one hour.
         */
        const val APP_CART_SYNC_EXPIRE_SECOND: Long = 3600L
        const val CLOSE_AND_REFRESH_SCHEME: String = "CLOSE_AND_REFRESH"
        const val UNKNOWN_PDS_PATH: String = "/Unknown"
        /** The tag the older screens give their network requests, so that [releaseResources] can cancel them. */
        const val REQUEST_TAG_SEND: String = "SEND"

        /**
         * The root's inset listener on Android 15 and later: pads [view] by the system bars, and at
         * the bottom by the keyboard too when [isAdjustResize], and paints the activity's status
         * bar colour behind them.
         */
        @JvmStatic
        fun applyWindowInsetsListener(isAdjustResize: Boolean, activity: GMKTBaseActivity, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            val bottom = if (isAdjustResize) max(systemBars.bottom, ime.bottom) else systemBars.bottom
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, bottom)
            // The color is read on every inset dispatch, so a later change to statusBarColor shows
            // on the next inset pass. A color that fails to parse is reported and replaced with
            // black.
            activity.statusBarColor?.let { color ->
                val backgroundColor = runCatching { ColorParser.parse(color) }.getOrElse {
                    LogDispatcher.instance.logError(it)
                    Color.BLACK
                } ?: Color.BLACK
                view.setBackgroundColor(backgroundColor)
            }
            // The insets are returned unconsumed, so child views still receive them.
            return insets
        }
    }
}
