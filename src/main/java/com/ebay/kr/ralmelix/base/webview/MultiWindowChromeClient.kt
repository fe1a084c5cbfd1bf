/*
 * Creates and closes popup windows for a web view hosted in one of four fragment types, choosing
 * the branch from kind. host is cast to the class that kind implies, so a mismatched pair fails
 * with a ClassCastException. onCreateWindow builds a fresh WebView whose client is tied to the
 * host, places it in the WebViewTransport carried by resultMsg, and sends the message back so the
 * page's new window opens in it. onCloseWindow then lets coupon and sliding hosts close
 * themselves, while the other kinds get the base behaviour.
 */
package com.ebay.kr.ralmelix.base.webview

import android.os.Message
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import fragments.closeFragment
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.vip.presentation.detail.ui.CouponDownloadFragment
import com.ebay.kr.vip.presentation.detail.ui.DetailSlidingWebFragment
import com.ebay.kr.vip.presentation.detail.ui.DetailSlidingWebViewClient
import kotlin.jvm.internal.Ref

/**
 * WebChromeClient that opens popup windows for its host fragment, chosen by [kind]:
 * [KIND_REWARD_SHARE]    = 0 RewardShareWebBottomSheetFragment
 * [KIND_WEB_DIALOG]      = 1 WebBottomSheetDialogFragment
 * [KIND_COUPON_DOWNLOAD] = 2 CouponDownloadFragment
 * [KIND_DETAIL_SLIDING]  = 3 DetailSlidingWebFragment
 */
class MultiWindowChromeClient(
    val host: Fragment,
    val kind: Int,
) : AppWebChromeClient() {

    /**
     * Returning true tells WebView that a window is being created and that resultMsg will be sent.
     * Each branch sends it, even when no WebView could be attached, except the sliding branch when
     * its fragment has no context.
     */
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        when (kind) {
            KIND_REWARD_SHARE -> {
                val fragment = host as RewardShareWebBottomSheetFragment
                val newWebView = WebView(fragment.requireContext())
                newWebView.webViewClient = ConfigurableWebViewClient(newWebView, 0, fragment)
                (resultMsg?.obj as WebView.WebViewTransport).webView = newWebView
                resultMsg!!.sendToTarget()
                return true
            }
            // If obj is not a WebViewTransport, no WebView is created, but the message is still
            // sent and true is returned.
            KIND_WEB_DIALOG -> {
                (resultMsg?.obj as? WebView.WebViewTransport)?.let { transport ->
                    val fragment = host as WebBottomSheetDialogFragment
                    val newWebView = WebView(fragment.requireContext())
                    newWebView.webViewClient = ConfigurableWebViewClient(newWebView, 1, fragment)
                    transport.webView = newWebView
                }
                resultMsg?.sendToTarget()
                return true
            }
            KIND_COUPON_DOWNLOAD -> {
                val fragment = host as CouponDownloadFragment
                // A host without a context gets no popup WebView, but the message below is still
                // sent.
                fragment.context?.let {
                    (resultMsg?.obj as? WebView.WebViewTransport)?.webView = WebView(it).apply {
                        webViewClient = ConfigurableWebViewClient(fragment, this)
                    }
                }
                resultMsg?.sendToTarget()
                return true
            }
            // Popup window with its own settings for the sliding detail web view
            else -> {
                // This branch handles KIND_DETAIL_SLIDING and also any kind outside 0 to 2, so
                // those hosts must be DetailSlidingWebFragment instances.
                val fragment = host as DetailSlidingWebFragment
                // With no context, the window is declined by returning false before any WebView is
                // made.
                val ctx = fragment.context ?: return false
                // Starts as false and is shared by reference with DetailSlidingWebViewClient, so
                // both see the same value.
                val isPageFinished = Ref.BooleanRef()
                val newWebView = WebView(ctx)
                newWebView.settings.apply {
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    // Appends the app token to the WebView's default agent, e.g. a default value D
                    // becomes "D <token>" with one space between.
                    userAgentString = "$userAgentString ${AppInfo2.getUserAgent("1.1")}"
                    setSupportZoom(true)
                    builtInZoomControls = true
                    displayZoomControls = false
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    domStorageEnabled = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
                newWebView.webViewClient = DetailSlidingWebViewClient(fragment, newWebView, isPageFinished)
                (resultMsg?.obj as? WebView.WebViewTransport)?.webView = newWebView
                resultMsg?.sendToTarget()
                return true
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCloseWindow(view: WebView?) {
        when (kind) {
            KIND_COUPON_DOWNLOAD -> closeFragment(host as CouponDownloadFragment)
            // A popup closing while the sliding dialog is showing closes the dialog; otherwise the fragment is released.
            KIND_DETAIL_SLIDING -> {
                val fragment = host as DetailSlidingWebFragment
                // A null slidingDialog fails the == true test, and closing the host's own webView
                // always releases the fragment.
                if (fragment.slidingDialog?.isShowing == true && view !== fragment.webView) {
                    fragment.closeSlidingView()
                } else {
                    closeFragment(fragment)
                }
            }
            else -> super.onCloseWindow(view)
        }
    }

    companion object {
        const val KIND_REWARD_SHARE = 0
        const val KIND_WEB_DIALOG = 1
        const val KIND_COUPON_DOWNLOAD = 2
        const val KIND_DETAIL_SLIDING = 3
    }
}
