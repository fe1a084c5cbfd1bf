/*
 * Hosts a web page in a WebView that can shrink into Android picture-in-picture (PiP). onCreate
 * reads the "finish", "resume" and "url" extras, sets up the WebView with three JavaScript
 * bridges, settings and partnership cookies, loads the url, and watches AuthManager's
 * member-change data to reload it. onNewIntent reuses a live instance to finish it or to switch to
 * a new url. The static nowRunning flag, set in onCreate and cleared in onDestroy, tells the
 * member-change handler whether to bring the screen forward with a "resume" intent. The page
 * learns PiP state only through window events fired by evaluateJavascript: button availability on
 * each onResume, and mode on or off on each mode change.
 */
package com.ebay.kr.gmarketui.activity.onair

import app.cookie.PartnershipCookies
import app.ui.binding.WebViewBinding
import app.navigation.UrlExecutorFactory
import app.pip.PipBackCallback
import app.pip.PipJsBridge
import app.pip.PipWebBridge
import app.tracking3.AplusWebBridge

import android.app.AppOpsManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Rational
import android.view.View
import android.webkit.WebSettings

import androidx.databinding.DataBindingUtil

import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.auth.AuthManager
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.WebClient
import com.facebook.appevents.AppEventsLogger
import com.ralmelix.elbenix.impl.push.notification.NotificationHelper

class PipPlayerActivity : GMKTBaseActivity() {
    /**
     * Set only in onCreate after the finish check, so it stays uninitialized when the activity was
     * started just to finish; onDestroy checks isInitialized for this reason.
     */
    lateinit var binding: WebViewBinding
    /**
     * Registered on the back dispatcher as the last step of onCreate, with this activity as its
     * lifecycle owner.
     */
    private val onBackPressedCallback = PipBackCallback(this)
    /**
     * The page now shown: taken from the "url" extra, or an empty string when that extra is
     * absent, and replaced in onNewIntent only by a different url; member-change reloads read it.
     */
    lateinit var url: String
    var isSauceClip = false
    override val isSPMTrackingEnable: Boolean = false

    /**
     * Returns true only on API 26 or later, and only when the app-ops mode of
     * "android:picture_in_picture" for this uid and package is 0 (AppOpsManager.MODE_ALLOWED); a
     * missing AppOpsManager or an older API gives false. For example, if the user turns PiP off in
     * system settings, the mode is not 0 and the page is told the button is unusable.
     */
    fun hasPermission(): Boolean {
        val appOpsManager = this.getSystemService("appops") as? AppOpsManager
        if (appOpsManager == null) return false
        if (Build.VERSION.SDK_INT >= 26) {
            // API 29 and later use unsafeCheckOpNoThrow because checkOpNoThrow is deprecated from
            // that level; both return the mode without throwing.
            if (if (Build.VERSION.SDK_INT >= 29) {
                    appOpsManager.unsafeCheckOpNoThrow(
                        "android:picture_in_picture",
                        Process.myUid(),
                        packageName
                    )
                } else {
                    appOpsManager.checkOpNoThrow(
                        "android:picture_in_picture",
                        Process.myUid(),
                        packageName
                    )
                } == 0
            ) {
                return true
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A "finish" extra ends the activity before any view is set, so nowRunning and binding are
        // left untouched.
        if (intent.getBooleanExtra("finish", false)) {
            finish()
            return
        }
        if (intent.getBooleanExtra("resume", false) && this::binding.isInitialized) return
        url = intent.getStringExtra("url") ?: ""
        // The flag lives in the companion object, so every instance shares it; it is raised before
        // the view exists.
        nowRunning = true
        binding =
            DataBindingUtil.setContentView(this, R.layout.common_pip_activity)
        binding.webView.run {
            visibility = View.VISIBLE
            // The page reaches native code through these three names, and onDestroy removes the
            // same three names, so a rename must be made in both places.
            addJavascriptInterface(PipWebBridge(this@PipPlayerActivity), "sauceflex")
            addJavascriptInterface(PipJsBridge(this@PipPlayerActivity), "sauceclip")
            addJavascriptInterface(AplusWebBridge(binding.webView), "AplusBridgeLite")
            webViewClient = WebClient(this@PipPlayerActivity, 1)
            with(settings) {
                // The user agent is read before userAgentString is reassigned below: the WebView
                // default stays and the app's own agent string is appended after one space.
                val defaultUserAgent = userAgentString
                val unique = RalmelixApplication.processFlag
                val deviceID = RalmelixApplication.getInstance().getUserAgent()
                val customUserAgent = "$defaultUserAgent $deviceID"
                javaScriptEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
                setGeolocationEnabled(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(false)
                setSupportZoom(false)
                userAgentString = customUserAgent
                // An https page may not load http subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                // Caching is used only when the "checkbox_preference_usecache" preference is true;
                // it defaults to false, so pages normally load with LOAD_NO_CACHE.
                cacheMode = if (PrefsStore.getPrefs().getBoolean(
                        "checkbox_preference_usecache",
                        false
                    )
                ) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
            }
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }
        // A failure here is swallowed so the page still loads.
        try {
            AppEventsLogger.augmentWebView(binding.webView, this)
        } catch (e: Exception) {
        }
        // Cookies are applied before loadUrl so the first request carries them; the member-change
        // reload repeats the same pairing.
        PartnershipCookies.applyCookies(binding.webView, url)
        binding.webView.loadUrl(url)
        // Removing this activity's earlier observers first leaves one observer, so each member
        // change triggers one reload.
        AuthManager.getMemberChanged().run {
            removeObservers(this@PipPlayerActivity)
            // 인증 상태가 바뀌면 페이지를 다시 불러오고, 실행 중이면 화면을 앞으로 가져온다
            observe(this@PipPlayerActivity) {
                val activity = this@PipPlayerActivity
                activity.binding.webView.run {
                    PartnershipCookies.applyCookies(this, activity.url)
                    loadUrl(activity.url)
                    if (nowRunning) {
                        val intent = Intent(activity, PipPlayerActivity::class.java)
                        intent.putExtra(KEY_RESUME, true)
                        activity.startActivity(intent)
                    }
                }
            }
        }
        // Added last, with this activity as the owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // An activity that finished on the "finish" extra never set binding, so the bridge removal
        // is skipped for it.
        if (this::binding.isInitialized) {
            binding.webView.removeJavascriptInterface("sauceflex")
            binding.webView.removeJavascriptInterface("AplusBridgeLite")
            binding.webView.removeJavascriptInterface("sauceclip")
        }
        nowRunning = false

        AuthManager.getMemberChanged().removeObservers(this)
    }

    override fun onNewIntent(intentNew: Intent) {
        super.onNewIntent(intentNew)
        // A "finish" extra delivered to a running instance closes it without touching the page.
        if (intentNew?.getBooleanExtra("finish", false) == true) {
            finish()
            return
        }
        // takeIf keeps only a url that differs from the current one. With "a" shown, a new "a"
        // gives null and the page is not reloaded, and a missing extra also leaves it as it is.
        val nextUrl = intentNew?.getStringExtra("url")?.takeIf { url != it }
        if (nextUrl != null) {
            url = nextUrl
            binding.webView.loadUrl(url)
        }
    }

    /**
     * PIP 모드가 바뀌었을 때 웹 페이지에 알리는 CallBack
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Posting runs the script on the UI thread after this callback returns; the empty callback
        // ignores the page's answer.
        binding.root.post {
            if (isInPictureInPictureMode)
                binding.webView.evaluateJavascript("(function() { window.dispatchEvent(sauceflexPictureInPictureOn); })();") { }
            else binding.webView.evaluateJavascript("(function() { window.dispatchEvent(sauceflexPictureInPictureOff); })();") { }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume sends availability again, so a PiP permission change made in system
        // settings while the activity was paused reaches the page.
        requestPictureInPictureButtonVisible(hasPermission())
    }

    fun requestPictureInPictureButtonVisible(visibleState: Boolean) {
        binding.root.post {
            if (visibleState) binding.webView.evaluateJavascript("(function() { window.dispatchEvent(sauceflexPictureInPictureUse(true)); })();") { }
            else binding.webView.evaluateJavascript("(function() { window.dispatchEvent(sauceflexPictureInPictureUse(false)); })();") { }
        }
    }

    /**
     * 팝업을 생성하는 Method
     */
    fun requestPictureInPictureMode(nextUrl: String? = null) {
        // No PiP request and no url are run for an activity that is already finishing.
        if (isFinishing) return
        // Below API 26 no PiP is entered, but nextUrl is still executed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val param = NotificationHelper.createPipParamsBuilder()
            // 900 by 1600 is a 9:16 portrait window, a width-to-height ratio of 0.5625.
            NotificationHelper.setPipAspectRatio(param, Rational(900, 1600))
            NotificationHelper.enterPipMode(this, param.build())
        }
        // When given, nextUrl is resolved through UrlExecutorFactory and executed with this
        // activity after the PiP request.
        nextUrl?.let {
            UrlExecutorFactory.instance.resolveExecutorFromString(
                this,
                it,
                false,
                true
            ).execute(
                this
            )
        }
    }

    companion object {
        private const val JAVA_SCRIPT_INTERFACE_NAME = "sauceflex"
        private const val JAVA_SCRIPT_INTERFACE_NAME_FOR_CLIP = "sauceclip"

        private const val KEY_RESUME = "resume"
        private const val KEY_FINISH = "finish"
        private const val KEY_URL = "url"

        /**
         * Shared by every instance: true from onCreate, once past the finish check, until
         * onDestroy. The member-change handler reads it to decide whether to relaunch the
         * activity.
         */
        @JvmField
        var nowRunning = false

        /**
         * What [activity] does when the signed-in member changes (the member-change observer set
         * in onCreate; app.broadcast.DispatchingObserver 15): the page is loaded again with the
         * partnership cookies, and a running player is brought to the front.
         */
        /** The posted body of onPictureInPictureModeChanged (app.pip.PipRunnable kind 0): tells the page the mode. */
        @JvmStatic
        fun postPipModeChanged(isInPictureInPictureMode: Boolean, activity: PipPlayerActivity) {
            if (isInPictureInPictureMode)
                activity.binding.webView.evaluateJavascript("(function() { window.dispatchEvent(sauceflexPictureInPictureOn); })();") { }
            else activity.binding.webView.evaluateJavascript("(function() { window.dispatchEvent(sauceflexPictureInPictureOff); })();") { }
        }

        /** The posted body of requestPictureInPictureButtonVisible (app.pip.PipRunnable other kinds). */
        @JvmStatic
        fun postPipButtonVisible(visibleState: Boolean, activity: PipPlayerActivity) {
            if (visibleState) activity.binding.webView.evaluateJavascript("(function() { window.dispatchEvent(sauceflexPictureInPictureUse(true)); })();") { }
            else activity.binding.webView.evaluateJavascript("(function() { window.dispatchEvent(sauceflexPictureInPictureUse(false)); })();") { }
        }

        /**
         * The result callbacks of the pip scripts (app.pip.PipScriptCallback kinds 0 to 3: mode on/off
         * and button shown/hidden): the page's answer to a dispatched event is not used, as the
         * empty callbacks given to evaluateJavascript here say.
         */
        @JvmStatic
        fun pipModeChangedSinkA(value: String?) {}

        @JvmStatic
        fun pipButtonVisibleSinkB(value: String?) {}

        @JvmStatic
        fun pipModeChangedSinkC(value: String?) {}

        @JvmStatic
        fun pipButtonVisibleSinkZ(value: String?) {}

        /**
         * Repeats the member-change handler from onCreate step for step; event is never read, so
         * any change value causes the same reload.
         */
        @JvmStatic
        fun handleCreateCallback(activity: PipPlayerActivity, event: Any?) {
            activity.binding.webView.run {
                PartnershipCookies.applyCookies(this, activity.url)
                loadUrl(activity.url)
                if (nowRunning) {
                    val intent = Intent(activity, PipPlayerActivity::class.java)
                    intent.putExtra(KEY_RESUME, true)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
