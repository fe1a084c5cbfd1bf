package com.ebay.kr.ralmelix.common

import com.ebay.kr.ralmelix.smilepay.SmilePayState
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import app.callback2.StatusAndBottomData
import app.navigation.UrlExecutorFactory
import app.ui.binding.WebMainBinding
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.mage.common.SafeAlertDialog
import com.ebay.kr.mage.webkit.WebViewImageHelper
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseWithGnbActivity
import com.ebay.kr.ralmelix.common.url.executors.WebUrlExecutor
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * The app's common web screen: the page named by the "web_url" extra (POSTed with "postBody" when
 * there is one, sent with the "Referer" extra as its referrer) under the app header and the bottom
 * navigation bar. Its companion is the WebViewIntentFactory that opens it.
 */
open class CommonWebViewActivity : GMKTBaseWithGnbActivity() {

    lateinit var binding: WebMainBinding

    /** The page's Smile Pay state (the picked card), read by SMSReceiver. */
    val paymentHelper = SmilePayState()

    /** The page last asked for, read by the navigation bar and the base activity's path. */
    var currentUrl: String = ""

    /** A title from the opener ("title" extra) replaces the header built from the URL. */
    var headerText: String? = null
    var trackingCode: String = ""
    var trackingOrigin: HashMap<String, Any> = HashMap()
    var statusAndBottomData: StatusAndBottomData? = null

    /** Set by "clear_history"; the history is dropped once about:blank has loaded. */
    var isClearHistory: Boolean = false
    var isReceivedError: Boolean = false
    var isNetworkAlert: Boolean = false
    var failingURL: String? = null
    var isBlockMarket: Boolean = false
    var isWebCameraPermissionDenied: Boolean = false
    var isAttachFile: Boolean = false
    var referrer: String? = null

    private var goodsDetailMode: Boolean = false

    /** The bottom bar's visibility the layout listener ([onWebMainGlobalLayout]) last asked for; null before the first layout. */
    private var layoutBottomBarVisible: Boolean? = null

    /**
     * Answers the page's file chooser (CommonWebViewChromeClient.onShowFileChooser): it asks for
     * the camera and storage permissions and opens the chooser; the chosen file comes back through
     * [onActivityResult].
     */
    val webViewImageHelper: WebViewImageHelper? by lazy {
        WebViewImageHelper(getString(R.string.app_name), R.string.gallery_access_message)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the chooser's and the permission screen's results go to the helper.
        if (requestCode == WebViewImageHelper.FILE_CHOOSER_REQUEST_CODE || requestCode == 17300) {
            webViewImageHelper?.onActivityResult(this, requestCode, resultCode, data)
        }
    }

    val isSmileHome: Boolean get() = currentUrl.startsWith(SMILE_HOME_URL, true)
    val isRecentView: Boolean get() = currentUrl.startsWith(RECENT_VIEW_URL, true)
    val isStartsWithMmygUrl: Boolean get() = currentUrl.startsWith(MYG_HOST_URL, true)
    val isOnlyMygUrl: Boolean get() = currentUrl.substringBefore('?').equals(MYG_MAIN_URL, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.refreshLayout.setOnPullRefreshListener { reloadBinding(binding) }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(binding, this, 0))
        setWebViewSetting(binding.webView)
        loadIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadIntent(intent)
    }

    private fun loadIntent(intent: Intent?) {
        val url = intent?.getStringExtra(WEB_URL)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        headerText = intent.getStringExtra(TITLE)
        referrer = intent.getStringExtra(REFERER)
        if (intent.getBooleanExtra(CLEAR_HISTORY, false)) {
            // The history is cleared in CommonWebViewClient once this blank page has finished.
            isClearHistory = true
            binding.webView.loadUrl("about:blank")
        }
        loadPage(url, intent.getStringExtra(POST_BODY))
    }

    private fun loadPage(url: String, postBody: String?) {
        currentUrl = url
        val webView = binding.webView
        when {
            !postBody.isNullOrEmpty() -> webView.postUrl(url, postBody.toByteArray(StandardCharsets.UTF_8))
            !referrer.isNullOrEmpty() -> webView.loadUrl(url, mapOf("Referer" to referrer!!))
            else -> webView.loadUrl(url)
        }
    }

    private fun setWebViewSetting(webView: WebView) {
        val settings = webView.settings
        settings.userAgentString = "${settings.userAgentString} ${AppInfo2.getUserAgent("1.1")}"
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportMultipleWindows(true)
        settings.setGeolocationEnabled(true)
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.textZoom = 100
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.cacheMode = if (SettingsHelper.isUseCache()) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        webView.webViewClient = com.ebay.kr.ralmelix.common.CommonWebViewClient(this)
        webView.webChromeClient = CommonWebViewChromeClient(this)
    }

    /** Whether the page now shown starts with [baseUrl] (scheme and case aside). */
    fun checkBaseUrl(baseUrl: String): Boolean {
        val url = binding.webView.url ?: currentUrl
        val bare = { s: String -> s.substringAfter("://").lowercase() }
        return bare(url).startsWith(bare(baseUrl))
    }

    /** The delivery location page needs the precise location. */
    fun isUrlDeliveryLocation(url: String?): Boolean =
        url != null && url.contains(DELIVERY_LOCATION_PATH, true)

    /** Opens the keyboard on the page's focused field (search pages). */
    fun showIme() {
        binding.webView.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(binding.webView, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Applies the status bar colour and bottom bar that the header chose for the page. */
    fun updateStatusBottomBar() {
        val data = statusAndBottomData
        data?.statusBarColor?.let { color ->
            runCatching { window.statusBarColor = Color.parseColor(color) }
        }
        setBottomBarVisible(!goodsDetailMode && (data?.forceShowBottomBar ?: true))
    }

    /**
     * The screen's page client under the name the older web screens extend it by (their clients
     * are inner classes of the screen, e.g. the chat screen's).
     */
    open inner class CommonWebViewClient : com.ebay.kr.ralmelix.common.CommonWebViewClient(this@CommonWebViewActivity)

    /** The page's web view, under the older web screens' name. */
    fun getWebView(): WebView = binding.webView

    /** The app header above the page, under the older web screens' name. */
    fun getHeaderView(): com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar = binding.headerBar

    /** The bottom navigation bar below the page, under the older web screens' name. */
    fun getBottomToolbar(): View = binding.navigationBar

    fun setBottomBarVisible(visible: Boolean) {
        binding.navigationBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setGoodsDetailMode(goodsDetailMode: Boolean) {
        this.goodsDetailMode = goodsDetailMode
    }

    fun showWebView(show: Boolean) {
        binding.webView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setCookie(url: String) {
        CookieManager.getInstance().flush()
        currentUrl = url
    }

    @JvmName("applyReferrer")
    fun setReferrer(referrer: String) {
        this.referrer = referrer
    }

    /** Links other than plain web pages go to the app's handlers; web pages load here. */
    fun publicShouldOverrideUrlLoading(webView: WebView, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        val executor = UrlExecutorFactory.instance.resolveExecutor(this, uri, false, false, false)
        if (executor is WebUrlExecutor) {
            currentUrl = url
            return false
        }
        return executor.tryHandle(this)
    }

    /** Offers to load the failed page again, or to close the screen. */
    fun alertReceiveError(activity: CommonWebViewActivity, webView: WebView, failingUrl: String?) {
        val dialog = SafeAlertDialog(activity)
        dialog.setMessage(getString(R.string.msg_network_error))
        dialog.setPositiveButton(getString(android.R.string.ok), WebViewErrorClickListener(activity, 0, webView, failingUrl))
        dialog.setNegativeButton(getString(android.R.string.cancel)) { _, _ -> activity.finish() }
        dialog.show()
    }

    /** "shopapp://closeandrefresh": the screen below reloads and this one closes. */
    fun closeAndRefreshActivity() {
        SettingsHelper.setWebViewReloadNeeded(true)
        finish()
    }

    companion object : WebViewIntentFactory() {
        const val WEB_URL = "web_url"
        const val CLEAR_HISTORY = "clear_history"
        const val REFERER = "Referer"
        const val POST_BODY = "postBody"
        const val TITLE = "title"

        private const val SMILE_HOME_URL = "https://smsvcs.shop.example/smilehome"
        private const val RECENT_VIEW_URL = "https://m.shop.example/n/recent-views"
        private const val MYG_HOST_URL = "https://my.shop.example"
        private const val MYG_MAIN_URL = "https://my.shop.example/ko/mo/Main"
        private const val DELIVERY_LOCATION_PATH = "/ShippingAddress"

        @JvmStatic
        fun getWebView(activity: Activity?): WebView? =
            (activity as? CommonWebViewActivity)?.takeIf { it::binding.isInitialized }?.binding?.webView

        @JvmStatic
        fun getPaymentHelper(activity: Activity?): SmilePayState? = (activity as? CommonWebViewActivity)?.paymentHelper

        /** CommonWebViewRunnable kind 0, posted once the page's view is laid out: opens the keyboard on the page's field. */
        @JvmStatic
        fun onPostRun(activity: CommonWebViewActivity) {
            if (activity::binding.isInitialized) activity.showIme()
        }

        /** CommonWebViewRunnable kind 1, posted with a delay: applies the status and bottom bars the header chose. */
        @JvmStatic
        fun onPostDelayedRun(activity: CommonWebViewActivity) {
            if (activity::binding.isInitialized) activity.updateStatusBottomBar()
        }

        @JvmStatic
        fun reloadBinding(binding: WebMainBinding) {
            binding.refreshLayout.isRefreshing = false
            binding.webView.reload()
        }

        @JvmStatic
        fun scrollWebViewToTop(activity: CommonWebViewActivity, view: View?) {
            getWebView(activity)?.scrollTo(0, 0)
        }

        /**
         * Opens [url] in this screen with [title] in its header instead of the page's own (the cart's
         * landing action with a title); the other arguments are those of [buildSpmIntent]: the
         * clear-history flag, extra intent values, the referer and a POST body.
         */
        @JvmStatic
        fun openWithoutActionBar(context: Context, url: String, clearHistory: Boolean, extras: Bundle?, referer: String?, postBody: String?, title: String?) {
            val bundle = if (extras != null) Bundle(extras) else Bundle()
            bundle.putString(TITLE, title)
            buildSpmIntent(context, url, clearHistory, bundle, null, referer, postBody)
        }

        /**
         * Opens [url] in this screen for a result under [requestCode] when [context] is an activity
         * (another context just starts it), with the clear-history flag, extra intent values and
         * the referer as [buildSpmIntent] takes them. An empty url opens nothing.
         */
        @JvmStatic
        fun open(requestCode: Int, context: Context, url: String?, clearHistory: Boolean, extras: Bundle?, referer: String?) {
            if (url.isNullOrEmpty()) return
            val intent = Intent(context, CommonWebViewActivity::class.java)
                .putExtra(WEB_URL, url)
                .putExtra(CLEAR_HISTORY, clearHistory)
            extras?.let { intent.putExtras(it) }
            if (!referer.isNullOrEmpty()) intent.putExtra(REFERER, referer)
            com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity.putAnimationIntent(intent, "ANIM_TYPE_PUSH")
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity.showActivityAnimation(context, "ANIM_TYPE_PUSH")
        }

        /** The page asked this screen to close; the screen below reloads. */
        @JvmStatic
        fun finishAfterRefresh(activity: Activity, url: String?) {
            SettingsHelper.setWebViewReloadNeeded(true)
            activity.finish()
        }

        /** Retry from the network error alert: load the failed page again. */
        @JvmStatic
        fun onErrorDialogClick(activity: CommonWebViewActivity, webView: WebView, url: String?, dialog: android.content.DialogInterface, which: Int) {
            activity.isNetworkAlert = false
            dialog.dismiss()
            if (!url.isNullOrEmpty()) webView.loadUrl(url) else webView.reload()
        }

        /** Keeps the bottom bar off while the keyboard covers the lower part of the screen. */
        @JvmStatic
        fun onWebMainGlobalLayout(binding: WebMainBinding, activity: CommonWebViewActivity) {
            val root = binding.root
            val rect = android.graphics.Rect()
            root.getWindowVisibleDisplayFrame(rect)
            val keyboardShown = root.rootView.height - rect.bottom > root.rootView.height / 4
            val visible = !keyboardShown && !activity.goodsDetailMode &&
                (activity.statusAndBottomData?.forceShowBottomBar ?: true)
            // Only a change (the keyboard opening or closing, the page's bar settings) moves the bar, so a
            // screen that hides the bar itself (the chat's web screen) keeps it hidden and the layout settles.
            if (activity.layoutBottomBarVisible == visible) return
            activity.layoutBottomBarVisible = visible
            activity.setBottomBarVisible(visible)
        }

        /** Posts the Google id token back to the page that asked for it, with its "state". */
        @JvmStatic
        fun postIdTokenToWebView(uri: Uri, webView: WebView?, url: String, idToken: String?): Any {
            val state = uri.getQueryParameter("state")
            val body = StringBuilder()
            if (!state.isNullOrEmpty()) body.append("state=" + URLEncoder.encode(state, StandardCharsets.UTF_8.name()))
            if (!idToken.isNullOrEmpty()) body.append("&id_token=").append(idToken)
            webView?.postUrl(url, body.toString().toByteArray(StandardCharsets.UTF_8))
            return kotlin.Unit
        }
    }
}
