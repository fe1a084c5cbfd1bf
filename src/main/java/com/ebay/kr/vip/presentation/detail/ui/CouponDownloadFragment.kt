/*
 * Hosts a web view that opens a URL taken from the fragment arguments, either as a POST with a
 * body or as a plain GET. onCreateView inflates and binds the layout, applies the web view
 * settings, then starts the load. onViewCreated merges the login, logout and user-changed scene
 * events into one stream, and any of them reloads the page. The binding is dropped in
 * onDestroyView, but the web view itself is stopped and destroyed only later, in onDestroy.
 */
package com.ebay.kr.vip.presentation.detail.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.webview.AppWebChromeClient
import com.ebay.kr.ralmelix.base.webview.MultiWindowChromeClient
import com.ebay.kr.ralmelix.base.webview.WebViewDispatchClient
import com.ebay.kr.gmarketui.eventBus.GMMainEvent.SceneEvent
import com.ebay.kr.mage.webkit.BaseWebViewClient
import dagger.hilt.android.AndroidEntryPoint
import databinding.CustomWebViewWithSessionBinding
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.arch.event.OneShotEvent
import app.log.ListReleaser
import scene.SceneStateRegistry
import java.util.UUID

/**
 * Coupon download fragment for the detail page.
 */
@AndroidEntryPoint
class CouponDownloadFragment : Hilt_CouponDownloadFragment(), EventKeyOwner {
    /**
     * Generated once per instance and returned by getEventHandleKey, so every fragment reports its
     * own key.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()

    override fun getEventHandleKey(): String = eventHandleKey
    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds the views only while they
     * exist.
     */
    private var binding: CustomWebViewWithSessionBinding? = null


    private val webViewClient = WebViewDispatchClient(this, 4)
    private val webChromeClient = MultiWindowChromeClient(this, 2)
    /**
     * Read from the "BODY" argument. A non-empty value makes the first load a POST instead of a
     * GET.
     */
    private var body: String? = null

    override fun getWebViewClient(): BaseWebViewClient = webViewClient

    /**
     * An http(s) page is about to load: the session cookies are set for its URL first, as the
     * dispatch client's kind 4 does before it hands such a URL on.
     */
    fun handlePageUrl(url: String) {
        setCookies(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun getWebChromeClient(): AppWebChromeClient = webChromeClient

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With a null parent, layout params from the container are not applied to the root.
        val inflate = inflater.inflate(R.layout.custom_web_view_with_session, null, false)

        CustomWebViewWithSessionBinding.bind(inflate).also {
            binding = it
            bindWebView(it.root, it.customWebView.id)
            // An empty listener makes the root clickable, so taps land on it rather than on views
            // behind it.
            inflate.setOnClickListener { }
        }

        configureWebView()

        // A missing URL argument gives an empty string. Without arguments, currentUrl keeps its
        // prior value.
        arguments?.let { args ->
            currentUrl = args.getString(urlKey, "")
            body = args.getString("BODY")
        }

        // If no web view was bound, nothing loads, but the inflated view is still returned.
        webView?.let { wv ->
            val webSettings = wv.settings
            webSettings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // Fixed at 100 so the system font scale does not resize page text.
                setTextZoom(100)
                // With this setting, window.open requests go to the chrome client instead of
                // replacing the current page.
                setSupportMultipleWindows(true)
            }

            wv.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            val postBody = body
            // An empty body is treated like null, so it falls back to a GET. Kotlin's toByteArray
            // encodes the body as UTF-8.
            if (!postBody.isNullOrEmpty()) {
                wv.postUrl(
                    currentUrl,
                    postBody.toByteArray()
                )
            } else {
                wv.loadUrl(currentUrl)
            }
        }

        return inflate
    }

    override fun onDestroy() {
        super.onDestroy()

        webView?.let {
            it.stopLoading()
            // False clears only the in-memory cache and leaves disk files in place.
            it.clearCache(false)
            it.destroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onPause() {
        val fragments = activity?.supportFragmentManager?.fragments

        if (fragments != null) {
            // The class match is exact, so subclasses of this fragment do not count.
            if (fragments.any { it.javaClass == CouponDownloadFragment::class.java }) {
                ListReleaser.release(this)
            }
        }

        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sceneStates = SceneStateRegistry.sceneEvents
        // Every merged event triggers the same action, a reload of the current page.
        val observer = EventObserver<Any?>(this) { webView?.reload() }
        val events = arrayOf(
            SceneEvent.GM_LOGIN_SUCCESS,
            SceneEvent.GM_LOGOUT_SUCCESS,
            SceneEvent.GM_USER_CHANGED
        )
        val mergedEvents = MediatorLiveData<OneShotEvent<*>>()
        for (event in events) {
            // Events that have no entry in the registry are skipped.
            val source = sceneStates[event] ?: continue
            // Mark the current value as seen by this observer
            source.value?.markHandled(observer.keyProvider)
            mergedEvents.addSource(source) { mergedEvents.value = it }
        }
        // Bound to the view lifecycle, so observation stops when the view is destroyed.
        mergedEvents.observe(viewLifecycleOwner, observer as Observer<OneShotEvent<*>>)
    }
}
