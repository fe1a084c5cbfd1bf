/*
 * Remembers one url and rebuilds its web view around a lifecycle. Each ON_START gets a new view
 * from the factory, adds it to the last attached container and loads the url, and each ON_STOP
 * removes and destroys it. While the wrapper is stopped, attachTo and loadUrl only record the
 * container or the url.
 */
package com.ebay.kr.vip.utils

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ebay.kr.mage.common.extension.safeLoadUrl
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class WebViewWrapper(parentLifecycle: Lifecycle, private val webViewFactory: WebViewFactory) :
    LifecycleObserver {

    companion object {
        const val ABOUT_BLANK = "about:blank"
    }

    private var webView: WebView? = null
    private var currentUrl: String? = null
    /**
     * Held weakly, so the wrapper does not keep a detached container alive.
     */
    private var parentRef: WeakReference<ViewGroup>? = null

    init {
        parentLifecycle.addObserver(this)
    }

    fun attachTo(parent: ViewGroup) {
        // Reattaching to the same non-empty container does nothing. Otherwise both containers are
        // emptied, other children included, before the view moves.
        if (parentRef?.get() == parent && parent.childCount != 0) {
            return
        }
        parentRef?.get()?.removeAllViews()
        parent.removeAllViews()
        webView?.also {
            parent.addView(it)
        }
        parentRef = WeakReference(parent)
    }

    fun loadUrl(url: String?) {
        // Blank and about:blank are not remembered, so a restart reloads the last real page.
        if (!url.isNullOrBlank() && url != ABOUT_BLANK) {
            currentUrl = url
        }
        webView?.safeLoadUrl(url)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected fun startWebView() {
        val createdWebView = webViewFactory.create().apply {
            layoutParams = ViewGroup.LayoutParams(-1, -2)
        }

        parentRef?.get()?.addView(createdWebView)
        createdWebView.safeLoadUrl(currentUrl)
        this.webView = createdWebView
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected fun stopWebView() {
        webView?.also { webView ->
            parentRef?.get()?.also { parent ->
                parent.minimumHeight = Math.max(webView.measuredHeight, parent.minimumHeight)
                parent.removeAllViews()
            }
            webView.stopLoading()
            webView.clearCache(false)
            webView.loadUrl(ABOUT_BLANK)
            webView.onPause()
            webView.removeAllViews()
            webView.destroy()
        }
        this@WebViewWrapper.webView = null
    }
}
