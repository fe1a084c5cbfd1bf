/*
 * Keeps one WebViewWrapper for each exact url string and sends links tapped inside those web views
 * to native screens. loadUrl or load builds the wrapper on first use, handing it a factory that
 * configures each new web view with the caller's client or else the shared UrlOverrideClient. The
 * wrapper then creates and destroys the view along with its lifecycle. When the shared client
 * intercepts a navigation, handleUrl classifies the url through resolveLandingType and opens an
 * external intent, a web-link action, a sliding web fragment or VipActivity. The map is the only
 * shared state, and only clearWrappers empties it.
 */
package com.ebay.kr.vip.utils

import androidx.lifecycle.findViewTreeLifecycleOwner
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import com.ebay.kr.ralmelix.common.AppConfig
import com.ebay.kr.ralmelix.common.extractGoodsCode
import com.ebay.kr.mage.common.CommonConfig
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.mage.webkit.BaseWebViewClient
import com.ebay.kr.vip.presentation.VipActivity
import com.ebay.kr.vip.presentation.detail.ui.DetailSlidingWebFragment
import action.ActionRegistry.createWebLink
import action.ActionRegistry
import java.util.Locale

@StabilityInferred(parameters = 0)
class WebViewManager {
    /**
     * Destination that resolveLandingType picks for a url; None leaves the load to the web view
     * itself.
     */
    private enum class LandingType {
        None, CommonWebView, SlidingWebView, VIPActivity, ActionView
    }

    /**
     * Keyed by the exact url string, so urls that differ only in case get separate wrappers and
     * web views.
     */
    private val wrappersByUrl = HashMap<String, WebViewWrapper>()
    /**
     * Shared by every web view this manager creates; the override client is used only when loadUrl
     * receives no client.
     */
    private val chromeClient = WebChromeClient()
    private val urlOverrideClient = UrlOverrideClient()

    /**
     * The order of checks matters. An empty url comes first, then any scheme other than http or
     * https (for example tel: or intent:) becomes ActionView. Next, item urls carrying goodscode=
     * are checked before the shop host, so a url that matches both opens VipActivity. All
     * comparisons use the lowercased url, so they ignore case.
     */
    private fun resolveLandingType(url: String): LandingType {
        if (TextUtils.isEmpty(url)) {
            return LandingType.None
        }

        val lowerCase: String = url.lowercase(Locale.ROOT)
        if (!lowerCase.startsWith("http")) {
            return LandingType.ActionView
        }

        val itemPrefix = (AppConfig.baseWebUrl + "/Item?").lowercase(Locale.ROOT)
        val itemHost = AppConfig.itemHostUrl.lowercase(Locale.ROOT)
        val secondItemHost = AppConfig.secondItemHostUrl.lowercase(Locale.ROOT)
        val ownHostSuffix = ".shop.example".lowercase(Locale.ROOT)

        // Item pages that carry a goods code open the native item screen.
        val isGoodsUrlWithCode =
            (lowerCase.contains(itemPrefix)
                || lowerCase.contains(itemHost)
                || lowerCase.contains(secondItemHost)) && lowerCase.contains("goodscode=")

        return when {
            isGoodsUrlWithCode -> LandingType.VIPActivity
            lowerCase.contains(ownHostSuffix) -> LandingType.CommonWebView
            else -> LandingType.SlidingWebView
        }
    }

    fun getWrapper(url: String): WebViewWrapper? {
        return wrappersByUrl[url]
    }

    fun loadUrl(
        context: Context,
        lifecycle: Lifecycle,
        url: String,
        webViewClient: WebViewClient? = null
    ) {
        // The client and lifecycle are used only when the wrapper is first made; later calls for
        // the same url reuse the existing wrapper and ignore a new client or lifecycle.
        val wrapper = if (!wrappersByUrl.containsKey(url)) {
            WebViewWrapper(
                parentLifecycle = lifecycle,
                webViewFactory = createWebView(context, webViewClient)
            ).apply {
                wrappersByUrl[url] = this
            }
        } else {
            wrappersByUrl[url]
        }
        // Until the wrapper's first ON_START it has no web view, so this call only records the
        // url, which startWebView loads later.
        wrapper?.loadUrl(url)
    }

    /**
     * Loads [url] into [container], as the item page attaches its web views: the url's kept web
     * view (made on first use with [webViewClient], under the container's lifecycle) is reloaded and
     * attached there. Nothing happens while the container has no lifecycle owner.
     */
    fun load(url: String, container: android.view.ViewGroup, webViewClient: WebViewClient?) {
        val lifecycle = container.findViewTreeLifecycleOwner()?.lifecycle ?: return
        loadUrl(container.context, lifecycle, url, webViewClient)
        // This runs after loadUrl, so the wrapper exists here; if its view is not created yet, the
        // container is remembered and receives the view on ON_START.
        getWrapper(url)?.attachTo(container)
    }

    /**
     * Only forgets the wrappers; the next loadUrl for any url builds a new wrapper and factory.
     */
    fun clearWrappers() {
        wrappersByUrl.clear()
    }

    private fun empty() {
    }

    private class DefaultWebViewFactory(
        private val context: Context,
        private val client: WebViewClient?,
        private val manager: WebViewManager
    ) : WebViewFactory {
        /**
         * Called on every ON_START of a wrapper, so each start builds a freshly configured view;
         * the app user agent is appended to the platform's default string.
         */
        override fun create(): WebView {
            return WebViewEx(context).apply {
                val settings = this.settings
                this.isFocusableInTouchMode = false
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.userAgentString =
                    (settings.userAgentString + " " + CommonConfig.getAppUserAgent())
                settings.builtInZoomControls = false
                settings.displayZoomControls = false
                settings.cacheMode = -1
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.setSupportZoom(false)
                settings.setSupportMultipleWindows(false)
                settings.displayZoomControls = false
                settings.domStorageEnabled = true
                settings.loadsImagesAutomatically = true
                settings.mixedContentMode = 0

                // Without a caller client, links fall through to the manager's shared override
                // client and are routed by handleUrl.
                if (client != null) {
                    this.webViewClient = client
                } else {
                    this.webViewClient = manager.urlOverrideClient
                }
                this.webChromeClient = manager.chromeClient
            }
        }
    }

    private fun createWebView(context: Context, webViewClient: WebViewClient? = null): WebViewFactory {
        return DefaultWebViewFactory(context, webViewClient, this)
    }

    inner class UrlOverrideClient : BaseWebViewClient() {
        override fun hideLoading() {
        }

        override fun onPageLoaded(webView: WebView?) {
        }

        /**
         * The base class result is ignored. A null web view gives a null context and a null url
         * becomes empty; both make handleUrl return false, so the web view loads the page itself.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            super.shouldOverrideUrlLoading(webView, url)
            return handleUrl(webView?.context, url ?: "")
        }

        override fun showLoading() {
        }
    }

    /**
     * Returns true whenever the url is routed elsewhere, which stops the web view from loading it;
     * only None, or a missing context, returns false.
     */
    private fun handleUrl(context: Context?, url: String?): Boolean {
        if (context == null
            || url == null
        ) {
            return false
        }

        val lowerUrl = url.lowercase(Locale.ROOT)
        when (resolveLandingType(lowerUrl)) {
            LandingType.ActionView -> {
                try {
                    context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse(url))
                            .addCategory(Intent.CATEGORY_BROWSABLE)
                    )
                } catch (e: Exception) {
                    // A failed external launch, such as no app for the scheme, is swallowed but
                    // still counts as handled, so the web view does not load the url either.
                    Unit
                }
            }

            LandingType.CommonWebView -> {
                ActionRegistry.createWebLink(context, url).launch(context)
            }

            LandingType.SlidingWebView -> {
                DetailSlidingWebFragment.Companion.openFromRightWithBackStack(
                    context,
                    url, false
                )
            }

            LandingType.VIPActivity -> {
                // The goods code is read from the lowercased url, and the untouched url is passed
                // along as well.
                VipActivity.start(context, lowerUrl.extractGoodsCode(), false, url)
                return true
            }

            LandingType.None -> return false
        }

        return true
    }

}
