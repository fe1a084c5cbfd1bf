/*
 * Ties one WebView to lifecycle events. startWebView builds and configures a fresh WebViewEx, adds
 * it to the remembered container and loads url if one is set. stopWebView detaches, blanks and
 * destroys it, then clears the reference. attachToLayout moves the current WebView into a
 * FrameLayout and remembers that layout only weakly. Because startWebView adds into the remembered
 * container, attaching before start is enough to show the next WebView.
 */
package com.ebay.kr.vip.utils

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Z_2
import androidx.lifecycle.y_2
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.mage.ui.widget.WebViewEx
import java.lang.ref.WeakReference

class WebViewLifecycleHolder(
    lifecycle: y_2,
    val owner: StockOptionBinding
) : LifecycleObserver {

    init {
        lifecycle.a(this)
    }

    var containerRef: WeakReference<ViewGroup?>? = null
    var webView: WebViewEx? = null
    lateinit var url: String

    /**
     * 컨테이너에 WebView를 부착한다. 이미 같은 컨테이너에 부착되어 있으면 그대로 둔다.
     */
    fun attachToLayout(layout: FrameLayout) {
        // Returns early only when the same layout already has children. A different layout, or the
        // same one emptied, first clears the previously remembered container.
        if (containerRef?.get() == layout && layout.childCount != 0) {
            return
        } else {
            containerRef?.get()?.removeAllViews()
        }

        layout.removeAllViews() // 컨테이너 클리어
        // If no WebView exists, the layout stays empty but remembered, so the next startWebView
        // fills it.
        webView?.let { layout.addView(it) }
        containerRef = WeakReference(layout)
    }

    /**
     * ON_START 시 WebView 생성
     *
     */
    @Z_2(Lifecycle.Event.ON_START)
    fun startWebView() {
        WebViewEx(owner.context).apply {
            isFocusableInTouchMode = false
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                userAgentString = userAgentString + " " + AppInfo2.getUserAgent("1.1")
                builtInZoomControls = false
                displayZoomControls = false
                cacheMode = WebSettings.LOAD_DEFAULT
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(false)
                setSupportMultipleWindows(false)
                displayZoomControls = false
                domStorageEnabled = true
                loadsImagesAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }

            //WebView Landing Url Handling
            val customWebViewClient: WebViewClient? = owner.webViewClient
            val bindingHolder = owner.holder
            // A client supplied by owner takes precedence over the holder's landing client.
            if (customWebViewClient != null) {
                webViewClient = customWebViewClient
            } else {
                webViewClient = bindingHolder.landingWebViewClient
            }

            //WvChromecClient
            val customWebViewChromeClient = bindingHolder.webViewChromeClient
            webChromeClient = customWebViewChromeClient

            //Webview Item lp
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            containerRef?.get()?.addView(this)

            // url is lateinit, so reading it unset would throw. This check skips loading when it
            // is unset or empty.
            if (this@WebViewLifecycleHolder::url.isInitialized && this@WebViewLifecycleHolder.url.isNotEmpty()) {
                loadUrl(this@WebViewLifecycleHolder.url)
            }
            webView = this
        }
    }

    /**
     * WebView Finish
     */
    @Z_2(Lifecycle.Event.ON_STOP)
    fun stopWebView() {
        webView?.apply {
            // Height is captured before removal so the container keeps at least that minimum
            // height once emptied.
            val webViewHeight = measuredHeight
            containerRef?.get()?.apply {
                minimumHeight = Math.max(webViewHeight, minimumHeight)
                removeAllViews()
            }
            stopLoading()
            clearCache(false)
            loadUrl("about:blank")
            onPause()
            removeAllViews()
            destroy()
        }
        // Nulling the destroyed instance keeps attachToLayout from re-adding it.
        webView = null
    }
}
