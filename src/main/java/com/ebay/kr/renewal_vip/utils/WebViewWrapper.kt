/*
 * Ties a WebView to a Lifecycle. Each ON_START builds a fresh view from the factory, adds it to
 * the last attached parent and loads the remembered URL. Each ON_STOP detaches the view, blanks it
 * and destroys it. The parent is held weakly, and pendingUrl carries the page across stop/start
 * cycles.
 */
package com.ebay.kr.renewal_vip.utils

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ebay.kr.mage.common.extension.loadPage
import java.lang.ref.WeakReference

class WebViewWrapper(parentLifecycle: Lifecycle,
                     private val webViewFactory: WebViewFactory) : LifecycleObserver {
    init {
        parentLifecycle.addObserver(this)
    }

    private var parentRef: WeakReference<ViewGroup>? = null
    private var webView: WebView? = null
    private var pendingUrl: String? = null

    /**
     * Moves the live WebView, if any, out of the old container into the new one, clearing both
     * first.
     */
    fun attachTo(parent: ViewGroup) {
        parentRef?.get()?.removeAllViews()
        parent.removeAllViews()
        webView?.let { parent.addView(it) }
        parentRef = WeakReference(parent)
    }

    fun loadUrl(url: String?) {
        // Blank URLs and about:blank are not remembered, so a restart reloads the last real page.
        if (!url.isNullOrBlank() && url != WebViewWrapper.aboutBlankUrl) {
            pendingUrl = url
        }
        // With no live view, only the pending URL is kept until the next ON_START.
        webView?.loadPage(url)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @SuppressLint("SetJavaScriptEnabled")
    protected fun startWebView() {
        // A new instance is needed each start because ON_STOP destroys the previous one.
        val webView = this.webViewFactory.create()

        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        parentRef?.get()?.addView(webView)

        webView.loadPage(this.pendingUrl)
        this.webView = webView
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected fun stopWebView() {
        webView?.let {
            parentRef?.get()?.let { parent ->
                parent.minimumHeight =  Math.max(it.measuredHeight, parent.minimumHeight)
                parent.removeAllViews()
            }

            it.stopLoading()
            it.clearCache(false)
            it.loadUrl(WebViewWrapper.aboutBlankUrl)
            it.onPause()
            it.removeAllViews()
            it.destroy()
        }
        // Cleared so loadUrl and attachTo do nothing with the destroyed view until the next start.
        webView = null
    }

    companion object {
        const val aboutBlankUrl = "about:blank"
    }
}
