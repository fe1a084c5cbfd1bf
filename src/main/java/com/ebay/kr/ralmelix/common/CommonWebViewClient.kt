/*
 * Handles page-load events for the web view in CommonWebViewActivity, keeping the activity's error
 * state, header, cookies and referrer in step with navigation. onPageStarted resolves each URL
 * through UrlExecutorFactory and may finish the activity before any cookie is set. onPageFinished
 * shows coach marks, clears history after an about:blank load, schedules header work and logs item
 * views. Failures on http(s) or unparseable URLs load a bundled error page, and its start raises a
 * network alert once, guarded by activity.isNetworkAlert.
 */
package com.ebay.kr.ralmelix.common

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.coachmark.CoachMarkHelper
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.url.executors.SyroTroUrlExecutor
import com.ebay.kr.ralmelix.common.url.executors.LoginUrlExecutor
import com.ebay.kr.ralmelix.common.url.executors.SearchUrlExecutor
import com.ebay.kr.ralmelix.main.manager.CoachMarkType
import com.facebook.appevents.AppEventsLogger
import app.cookie.PartnershipCookies
import util.isNotNullOrEmpty
import log.LogDispatcher
import app.navigation.UrlExecutorFactory
import util.getQueryParamIgnoreCase

open class CommonWebViewClient(val activity: CommonWebViewActivity) : CommonWebViewBase() {

    /**
     * A form POST is always resent on reload without asking the user; dontResend is never sent.
     */
    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
        resend.sendToTarget()
        dontResend.toString()
        resend.toString()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (url != null) {
            // Any finished page other than the bundled error page clears the error flag.
            val isErrorUrl = "file:///android_asset/error.html" == url
            activity.isReceivedError = isErrorUrl
            PartnershipCookies.flushCookies()
            when {
                // Only the first matching branch runs; the account main page coach mark also needs
                // a signed-in user.
                activity.checkBaseUrl("https://my.shop.example/ko/mo/Main") && LoginPreferences.isAuthenticated() -> {
                    CoachMarkHelper.showCoachMark(
                        activity.supportFragmentManager,
                        CoachMarkType.MYG
                    )
                }

                activity.checkBaseUrl("myaccount.shop.example/ShippingAddress/GetAddress") -> {
                    CoachMarkHelper.showCoachMark(
                        activity.supportFragmentManager,
                        CoachMarkType.ShippingAddress
                    )
                }
            }
            // One-shot: the flag is reset before history is cleared, and only the about:blank load
            // triggers it.
            if (activity.isClearHistory && "about:blank" == url) {
                activity.isClearHistory = false
                activity.binding.webView.clearHistory()
            }
            runCatching { Uri.parse(url) }.getOrNull()?.let { uri ->
                val scheme = uri.scheme ?: ""
                val authority = uri.authority ?: ""
                var subdomain = ""
                if (scheme.contains("http")) {
                    // The header task runs at once for other http hosts but 500 ms later on
                    // shop.example hosts.
                    activity.appHeader?.postDelayed(
                        CommonWebViewRunnable(activity, 2),
                        if (authority.contains("shop.example")) 500L else 0L
                    )
                    if (authority.contains("shop.example")) {
                        // The subdomain is the first host label, e.g. host mitem.shop.example
                        // gives mitem.
                        uri.host?.let { host ->
                            host.split(".").firstOrNull()?.let { subdomain = it }
                        }
                        // Report item page views to Facebook
                        if (subdomain.equals("mitem", ignoreCase = true) &&
                            uri.path.equals("/item", ignoreCase = true)
                        ) {
                            // The view event is sent only when the page has a title and a
                            // goodsCode parameter, with its name matched in any case; e.g.
                            // ?goodsCode=123 logs content id 123.
                            if (activity.binding.webView.title.isNotNullOrEmpty()) {
                                uri.getQueryParamIgnoreCase("goodsCode")?.let {
                                    val newLogger: AppEventsLogger =
                                        AppEventsLogger.newLogger(activity)
                                    val bundle = Bundle()
                                    bundle.putString("fb_content_id", it)
                                    bundle.putString("fb_content_type", "product")
                                    newLogger.logEvent("fb_mobile_content_view", bundle)
                                }
                            }
                        }
                    }
                }
                val path = uri.path
                // A search bridge path opens the soft keyboard, matched case-insensitively
                // anywhere in the path.
                if (path != null && path.contains("/search-bridge", ignoreCase = true)) {
                    activity.showIme()
                }
            }
        }
    }

    override fun onPageStarted(webView: WebView, url: String?, bitmap: Bitmap?) {
        super.onPageStarted(webView, url, bitmap)
        // Only a dead activity with a null URL is skipped; any URL or a live activity proceeds.
        if (activity.isAlive || url != null) {
            // Each new page resets the camera refusal, so that page may prompt for the camera
            // again.
            activity.isWebCameraPermissionDenied = false
            // A fixed header text from the activity wins; only without it is the header built from
            // the URL and its result stored in statusAndBottomData.
            activity.headerText?.let {
                activity.binding.headerBar.apply {
                    showHeaderWithData(
                        it,
                        activity.trackingCode,
                        activity.trackingOrigin
                    )
                }
                activity.title = it
            }
                ?: url?.let {
                    activity.statusAndBottomData = activity.binding.headerBar.bindStarGateHeader(it, null)
                }

            activity.updateStatusBottomBar()
            runCatching { Uri.parse(url) }.getOrNull()?.let { uri ->
                val scheme = uri.scheme ?: ""
                val authority = uri.authority ?: ""
                if ("null" == scheme) {
                    return
                }
                // The executor type decides whether this screen closes. SyroTro and search URLs
                // finish only when the web view already shows this URL, and login finishes when
                // its executor reports handled. These returns also skip cookie setting.
                when (val executor =
                    UrlExecutorFactory.instance.resolveExecutor(
                        activity,
                        uri,
                        false,
                        false,
                        activity.isBlockMarket
                    )) {
                    is SyroTroUrlExecutor, is SearchUrlExecutor -> {
                        if (activity.binding.webView.url == url) {
                            activity.finish()
                            return
                        }
                    }

                    is LoginUrlExecutor -> {
                        if (executor.handled) {
                            activity.finish()
                            return
                        }
                    }
                }
                // The bundled error page raises the network alert once, using the URL saved by
                // onReceivedError; while isNetworkAlert is set, it falls through.
                if (url == "file:///android_asset/error.html") {
                    if (!activity.isNetworkAlert) {
                        val failingUrl = activity.failingURL
                        activity.isNetworkAlert = true
                        activity.alertReceiveError(activity, webView, activity.failingURL)
                        return
                    }
                } else if ("shopapp" == scheme && authority == "closeandrefresh") {
                    activity.closeAndRefreshActivity()
                    return
                }
                // Cookies are set only for schemes containing http, so http and https.
                if (scheme.contains("http")) {
                    activity.setCookie(url.orEmpty())
                }
            }
        }
    }

    override fun onReceivedError(webView: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        val uri = runCatching { Uri.parse(failingUrl) }.getOrNull()
        // Only http(s) failures switch to the error page
        if (uri != null && "http" != uri.scheme && "https" != uri.scheme) {
            return
        }
        // An unparseable failing URL also reaches this point; it is saved so onPageStarted can
        // pass it to the network alert.
        activity.failingURL = failingUrl
        activity.binding.webView.loadUrl("file:///android_asset/error.html")
    }

    override fun shouldInterceptRequest(
        webView: WebView,
        resourceRequest: WebResourceRequest
    ): WebResourceResponse? {
        // Runs for every resource request; a failure while reading the Referer is logged, and the
        // request still proceeds with the default handling.
        try {
            (resourceRequest.requestHeaders["Referer"])?.let {
                activity.setReferrer(it)
            }
        } catch (e: Exception) {
            LogDispatcher.instance.logError(e)
        }
        return super.shouldInterceptRequest(webView, resourceRequest)
    }

    /**
     * The base result is ignored; the activity alone decides whether loading is overridden.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String?): Boolean {
        super.shouldOverrideUrlLoading(webView, url)
        return activity.publicShouldOverrideUrlLoading(webView, url)
    }

}
