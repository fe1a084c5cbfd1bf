/*
 * Shows a web page in a fragment whose layout holds a WebViewEx. onCreateView binds that view,
 * configures its settings, clients and JavaScript bridge, then loads the url given in the
 * arguments. The fragment also watches its view lifecycle and forwards start, stop, resume, pause
 * and destroy to the web view. Before any load, cookies are applied when the url matches the
 * checked domain.
 */
package com.ebay.kr.ralmelix.base.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.cookie.PartnershipCookies
import app.tracking3.AplusWebBridge
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.mage.webkit.BaseWebViewClient
import util.isNotNullOrEmpty

/**
 * Open so that subclasses can supply their own chrome and page clients through the two getters at
 * the end.
 */
open class CommonWebFragment : Fragment(), LifecycleEventObserver {
    var webView: WebViewEx? = null
    protected val urlKey = "WEB_URL"

    /** The argument key the page url is read from; openers put the url under it. */
    fun getUrlArgumentKey(): String = urlKey

    /**
     * Remembers the last accepted url. loadUrl stores it even while the fragment is not added, so
     * onCreateView loads it later unless the arguments give a non-empty url.
     */
    var currentUrl = ""

    /**
     * Lazy, so the default clients are built only if the getters below are not overridden and are
     * actually asked for.
     */
    private val webChromeClientDelegate = lazy { AppWebChromeClient() }

    private val webViewClientDelegate = lazy { BaseWebViewClient() }

    /**
     * If the id is not found, the web view field keeps its old value, but the fragment is still
     * registered with the view lifecycle. This uses viewLifecycleOwner, so it may only be called
     * once a view is being created.
     */
    fun bindWebView(root: View?, id: Int) {
        val webView = root?.findViewById<WebViewEx>(id)
        webView?.let {
            this.webView = it
        }

        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Inside apply the calls resolve first against the web view as receiver. When the web view is
     * null, nothing happens, including the removal on destroy.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        this.webView?.apply {
            when (event) {
                Lifecycle.Event.ON_START -> onStart()
                Lifecycle.Event.ON_STOP -> onStop()
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                Lifecycle.Event.ON_DESTROY -> {
                    onDestroy()

                    // Unregisters on destroy so the observer is not left on a finished view
                    // lifecycle.
                    viewLifecycleOwner.lifecycle.removeObserver(this@CommonWebFragment)
                }
                else -> { }
            }
        }
    }

    /**
     * Order matters here: binding must set the web view before configureWebView can touch it, and
     * the url must be settled before it is loaded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_common_web, null)

        bindWebView(root, R.id.wv_common_web)
        configureWebView()

        // A missing or empty argument leaves currentUrl unchanged, which may be a url stored by an
        // earlier loadUrl or the initial empty string.
        val url = arguments?.getString(urlKey)
        url?.let {
            if (it.isNotEmpty()) {
                currentUrl = it
            }
        }

        loadUrl(currentUrl)

        return root
    }

    /**
     * Drops the JavaScript bridge added in configureWebView so pages can no longer reach it after
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        webView?.removeJavascriptInterface("AplusBridgeLite")
    }

    fun configureWebView() {
        webView?.let {
            it.settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // Appends to whatever user agent the view already reports.
                userAgentString += " ${AppInfo2.getUserAgent("1.1")}"

                setSupportMultipleWindows(true)
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                cacheMode = WebSettings.LOAD_DEFAULT
                loadWithOverviewMode = true
                useWideViewPort = true
                loadsImagesAutomatically = true
                domStorageEnabled = true
            }

            it.isVerticalScrollBarEnabled = true

            it.webChromeClient = getWebChromeClient()
            it.webViewClient = getWebViewClient()

            // Exposes the bridge to page scripts under the name that onDestroy later removes.
            it.addJavascriptInterface(AplusWebBridge(it), "AplusBridgeLite")
        }
    }

    /**
     * Null or empty urls are ignored entirely. Otherwise the url is kept, and only an added
     * fragment sets cookies and loads it.
     */
    fun loadUrl(url: String?) {
        if (url.isNotNullOrEmpty()) {
            currentUrl = url!!
            if (isAdded) {
                setCookies(currentUrl)
                webView?.loadUrl(currentUrl)
            }
        }
    }

    /**
     * Cookies are applied only when the url contains the domain substring checked here. Null urls,
     * other hosts and a missing web view set nothing.
     */
    fun setCookies(url: String?) {
        if ((url?.contains(".store.example") == true)) {
            webView?.let { PartnershipCookies.applyCookies(it, url) }
        }
    }

    open fun getWebChromeClient(): AppWebChromeClient {
        return webChromeClientDelegate.value
    }

    open fun getWebViewClient(): BaseWebViewClient {
        return webViewClientDelegate.value
    }
}
