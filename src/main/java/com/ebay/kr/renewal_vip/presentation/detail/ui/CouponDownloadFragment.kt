/*
 * Shows a web page in a WebView fragment laid over the activity's content, loaded by POST when a
 * body is given and by GET otherwise. The companion's show and newInstance put url and body into
 * arguments, and onCreateView reads them back, sets up the WebView and starts the load. Link
 * clicks pass through webViewClient, which closes the fragment, hands the link to ActionRegistry,
 * or lets the WebView load it. Windows the page opens get WebViews of their own, kept in
 * popupWebViews until onDestroy. A click on the root view, a login event or a logout event closes
 * the screen, and every resume reloads the page.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.os.bundleOf
import appevent.AppEventBus
import com.ebay.kr.common.extension.closeFragment
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.base.webview.BaseWebChromeClient
import com.ebay.kr.gmarket.databinding.FragmentCouponDownloadBinding
import com.ebay.kr.mage.arch.event.EventBus
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.webkit.BaseWebViewClient
import dagger.hilt.android.AndroidEntryPoint
import logging.DebugLogger
import action.ActionRegistry
import java.util.UUID

// 쿠폰다운로드용 WebViewFragment
@AndroidEntryPoint
class CouponDownloadFragment : Hilt_CouponDownloadFragment(), EventHandler {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentCouponDownloadBinding? = null
    /**
     * Form body for a POST load, read from arguments; when it is null or empty the page loads by
     * GET.
     */
    private var body: String? = null
    /**
     * Popup WebViews made in onCreateWindow, held here so onDestroy can destroy them along with
     * the main WebView.
     */
    private val popupWebViews = mutableListOf<WebView>()
    /**
     * A new random key for each instance, so each fragment reports its own key through
     * getEventHandleKey.
     */
    private val eventKey: String = UUID.randomUUID().toString()

    override fun getEventHandleKey(): String {
        return eventKey
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponDownloadBinding.inflate(inflater)
        binding?.let {
            // The container is handed over before initWebView is called below.
            setWebViewContainer(it.root, it.webViewContainer.id)
            // A click on the root view sends the tracking call and then pops the top back stack
            // entry. When the fragment was added by show, that entry is this fragment.
            it.root.setOnClickListener { view ->
                view.sendTracking(areaCode = "200002729")
                activity?.let {
                    it.supportFragmentManager.popBackStack()
                }
            }
        }
        initWebView()
        // getString with a default gives "" both when the key is missing and when newInstance
        // stored a null url.
        arguments?.let { arg ->
            url = arg.getString(urlKey, "")
            body = arg.getString(BODY_KEY)
        }
        webView?.let { webView ->
            webView.settings.apply {
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                // Narrowed as the build's coupon page has it: http images still load, http scripts do not.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // Keeps page text at 100 percent whatever the device font scale is.
                textZoom = 100
            }
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            // A body of "a=1" is sent as a POST of its UTF-8 bytes. A null or empty body falls to
            // loadUrl.
            body?.takeIf { it.isNotEmpty() }?.let { postData ->
                webView.postUrl(
                    url,
                    postData.toByteArray(Charsets.UTF_8)
                )
            } ?: run {
                webView.loadUrl(
                    url,
                )
            }
        }
        // Not null here, because binding was assigned just above.
        return binding!!.root
    }

    /**
     * Runs after onDestroyView, so it works only with WebViews and not with binding. Popups are
     * destroyed first, then the main WebView stops loading, drops its in-memory cache (false keeps
     * disk files) and is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        popupWebViews.forEach { it.destroy() }
        popupWebViews.clear()
        webView?.run {
            stopLoading()
            clearCache(false)
            destroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is dropped here.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including after returning from screens opened through
        // ActionRegistry.
        webView?.reload()
    }

    /**
     * The subscription is tied to viewLifecycleOwner, so it lasts only as long as the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 로그인/로그아웃 시 화면을 닫음
        EventBus.Subscriber(AppEventBus.source)
            .subscribe(
                viewLifecycleOwner,
                EventObserver(this) { _, _ ->
                    closeFragment()
                },
                AppEventBus.EventType.GM_LOGIN_SUCCESS,
                AppEventBus.EventType.GM_LOGOUT_SUCCESS
            )
    }

    private val webViewClient: BaseWebViewClient = object : BaseWebViewClient() {
        override fun onWebViewReady(webView: WebView) {
            // Custom Behavior (Optional)
        }

        override fun hideProgress() {
            // Custom Behavior (Optional)
        }

        override fun showProgress() {
            // Custom Behavior (Optional)
        }

        // Returning true keeps the URL out of this WebView. Close links end the fragment, and
        // http(s) and intent/market links go to ActionRegistry. Other schemes return false and load
        // here. Only the close check ignores case.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            super.shouldOverrideUrlLoading(view, url)
            DebugLogger.d("url + $url")
            val context = this@CouponDownloadFragment.context
            // Stays false for any scheme that no branch below handles, which lets the WebView load
            // the URL itself.
            var ret = false
            // A null or empty url skips every branch and returns false.
            url?.takeIf { !it.isNullOrEmpty() }?.let {
                val lower: String = it.lowercase()
                if (lower.startsWith("ralmelix://close")) {
                    this@CouponDownloadFragment.closeFragment()
                    ret = true
                } else if (it.startsWith("http://") || it.startsWith("https://")) {
                    updateCurrentUrl(it)
                    // With no context, the URL is still recorded and ret is still true, so nothing
                    // loads anywhere.
                    if (context != null) {
                        // Error pages load inside this WebView instead of being handed to
                        // ActionRegistry. The current URL was already updated above.
                        if (lower.contains("/etc/error")) {
                            return false
                        } else {
                            ActionRegistry.create(context, it).navigate(requireContext())
                        }
                    }
                    ret = true
                } else if (it.startsWith("intent:") || it.startsWith("market://")) {
                    val navigator = ActionRegistry.create(context, it)
                    navigator.navigate(requireContext())
                    ret = true
                }
            }
            return ret
        }
    }
    /**
     * The base class gets the client through this override.
     */
    override fun getWebViewClient(): BaseWebViewClient = webViewClient

    private val webChromeClient: BaseWebChromeClient = object : BaseWebChromeClient() {
        override fun onCreateWindow(
            view: WebView?,
            dialog: Boolean,
            userGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // Popups get a fresh WebView whose client forwards page loads to ActionRegistry. The
            // message is sent even when no WebView could be attached.
            this@CouponDownloadFragment.context?.let { ctx ->
                val webViewTransport = resultMsg?.obj as? WebView.WebViewTransport
                // If obj is not a WebViewTransport, no popup WebView is made.
                webViewTransport?.let {
                    val newWebView = WebView(ctx)
                    // Tracked so that onDestroy destroys it.
                    popupWebViews.add(newWebView)
                    newWebView.webViewClient = CouponDownloadWebViewClient(
                        this@CouponDownloadFragment, newWebView
                    )
                    it.setWebView(newWebView)
                }
            }
            resultMsg?.sendToTarget()
            return true
        }

        // A close request from any window, popups included, closes the whole fragment.
        override fun onCloseWindow(window: WebView?) {
            this@CouponDownloadFragment.closeFragment()
        }
    }
    override fun getWebChromeClient(): BaseWebChromeClient = webChromeClient
    companion object {
        const val FRAGMENT_TAG = "coupondownload_webview"

        private const val BODY_KEY = "BODY"

        /**
         * Nothing happens when context is null or no activity is found. The fragment is added on
         * top of R.id.content with a slide-in enter animation and no exit animation, under the
         * FRAGMENT_TAG back stack name. commitAllowingStateLoss lets the commit go through even
         * after state is saved.
         */
        fun show(context: Context?, url: String?, body: String?) {
            context?.let { ctx ->
                ctx.findActivity()?.run {
                    supportFragmentManager.beginTransaction().apply {
                        setCustomAnimations(
                            R.anim.slide_in_right,
                            0
                        )
                        add(R.id.content, newInstance(url, body))
                        addToBackStack(FRAGMENT_TAG)
                        commitAllowingStateLoss()
                    }
                }
            }
        }
        /**
         * url goes under the instance's urlKey and body under BODY_KEY, the same keys that
         * onCreateView reads.
         */
        fun newInstance(url: String?, body: String?): CouponDownloadFragment {
            val fragment = CouponDownloadFragment()
            fragment.arguments = bundleOf(
                fragment.urlKey to url,
                BODY_KEY to body
            )
            return fragment
        }
    }
}
