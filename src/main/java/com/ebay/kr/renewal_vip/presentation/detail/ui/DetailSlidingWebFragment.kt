/*
 * Shows a web page in a fragment that slides in from the right over the current screen, and
 * decides in its own clients where each link the page opens should go. Product item links open the
 * product activity, the app's own scheme can go home, intent and market links go to the action
 * registry, and all others go to the external link handler. Pages that open a new window get one
 * hidden popup WebView, whose page starts are routed the same way or loaded into the main WebView.
 * The companion opener stores the URL and flags in the arguments, onCreateView reads them, and
 * onCreateAnimation starts the load.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.ebay.kr.common.extension.FragmentExt
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity
import com.ebay.kr.gmarket.base.webview.BaseWebChromeClient
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment
import com.ebay.kr.gmarket.common.RalmelixUrls
import com.ebay.kr.gmarket.common.GoodsCodeUtil
import com.ebay.kr.gmarket.databinding.FragmentDetailSlidingWebBinding
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.mage.webkit.BaseWebViewClient
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingNameProvider
import com.ebay.kr.vip.presentation.VipActivity
import link.ExternalLinkHandler
import action.ActionRegistry
import tracking.TrackingInfo
import java.util.Locale

class DetailSlidingWebFragment : CommonWebFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the scroll and button
     * helpers check it for null because they can run outside that window.
     */
    private var binding: FragmentDetailSlidingWebBinding? = null

    /**
     * The single popup WebView created for a page's new window; a new one destroys the old, and
     * onDestroy releases whatever remains.
     */
    private var popupWebView: WebView? = null

    companion object {

        /**
         * Public so code outside this class can refer to the same back stack entry name this
         * fragment is added under.
         */
        const val BACK_STACK_NAME = "detailshot_webview"

        /**
         * Argument keys; the three tracking keys are written only when close tracking is passed.
         */
        private const val KEY_IS_SOLD_OUT = "IS_SOLD_OUT"
        private const val KEY_AREA_CODE = "AREA_CODE"
        private const val KEY_ORIGIN_CODE = "ORIGIN_CODE"
        private const val KEY_EXTRA_CODE = "EXTRA_CODE"

        fun openFromRightWithBackStack(
            context: Context,
            url: String,
            isSoldOut: Boolean,
            closeTracking: TrackingInfo? = null,
        ) {
            // If the context cannot be resolved to an activity, nothing is opened.
            context.findActivity()?.let { activity ->
                val fragment = DetailSlidingWebFragment()
                // With closeTracking the bundle also carries area, origin and extra codes; without
                // it only the URL and sold-out flag are stored.
                fragment.arguments = closeTracking?.let {
                    bundleOf(
                        fragment.getUrlArgumentKey() to url,
                        KEY_IS_SOLD_OUT to isSoldOut,
                        KEY_AREA_CODE to closeTracking.areaCode,
                        KEY_ORIGIN_CODE to closeTracking.origin,
                        KEY_EXTRA_CODE to closeTracking.extraCode,
                    )
                } ?: bundleOf(fragment.getUrlArgumentKey() to url, KEY_IS_SOLD_OUT to isSoldOut)
                // The fragment is added, not replaced, so the screen below stays in place and
                // returns when the back stack entry is popped.
                activity.supportFragmentManager.beginTransaction().apply {
                    // 화면이 들어오는 효과만 사용한다.
                    setCustomAnimations(R.anim.anim_slide_in_right, 0)
                    add(R.id.container, fragment)
                    addToBackStack(BACK_STACK_NAME)
                }.commitAllowingStateLoss()
            }
        }
    }

    // 애니메이션이 있으면 끝난 뒤에, 없거나 실패하면 바로 페이지를 로드한다.
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // runCatching is inline, so the return inside it leaves onCreateAnimation directly and
        // skips the immediate load below.
        runCatching {
            if (nextAnim > 0) {
                return AnimationUtils.loadAnimation(activity, nextAnim)?.apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {

                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            startLoading(getLoadUrl())
                        }

                        override fun onAnimationRepeat(animation: Animation?) {

                        }
                    })
                }
            }
        }

        startLoading(getLoadUrl())

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * Binds the base WebView to this layout before initWebView, and sets the load URL from the
     * arguments, falling back to an empty string when the key is missing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentDetailSlidingWebBinding.inflate(inflater).also { dash ->
            binding = dash

            bindWebView(dash.root, dash.webView.id)

            initWebView()

            arguments?.let {
                setLoadUrl(it.getString(getUrlArgumentKey(), ""))

                // For a sold-out product the WebView margins are zeroed, but only when its layout
                // params are RelativeLayout params.
                if (it.getBoolean(KEY_IS_SOLD_OUT)) {
                    // 품절 상품이면 WebView 의 margin 과 padding 을 없앤다.
                    getWebView()?.run {
                        layoutParams = (layoutParams as? RelativeLayout.LayoutParams)?.apply {
                            setMargins(0, 0, 0, 0)
                        }
                    }

                    dash.layoutWebContainer.setPadding(0, 0, 0, 0)
                    dash.layoutContent.setPadding(0, 0, 0, 0)
                }
            }

            getWebView()?.run {
                settings.run {
                    // Allowing scripts to open windows together with multiple-window support is
                    // what sends window.open calls to windowClient.onCreateWindow.
                    javaScriptCanOpenWindowsAutomatically = true
                    setSupportMultipleWindows(true)
                    javaScriptEnabled = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    // Seller pages keep their http images; http scripts are blocked.
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
                // The top button toggles only on a change of state: scrolling from 0 to 120 with
                // the button INVISIBLE shows it, and returning to 0 while VISIBLE hides it, so
                // repeated scroll events do not restart the fade; a button in GONE state would
                // match neither branch.
                setOnScrollChangedListener(object : WebViewEx.OnScrollChangedListener {
                    override fun onScrollChanged(l: Int, t: Int) {
                        if (t == 0 && dash.btnTop.visibility == View.VISIBLE) {
                            hideTopButton()
                        } else if (t > 0 && dash.btnTop.visibility == View.INVISIBLE) {
                            showTopButton()
                        }
                    }
                })
            }

            binding?.run {
                btnClose.setOnClickListener(::onCloseClick)
                btnTop.setOnClickListener(::onTopClick)
            }
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops loading and detaches the WebView before clearing its in-memory cache (false keeps
        // disk files) and destroying it.
        getWebView()?.run {
            stopLoading()
            binding?.root?.removeView(this)
            // onDestroyView has already cleared the binding, so the view is taken off its parent.
            (parent as? ViewGroup)?.removeView(this)

            clearCache(false)
            destroy()
        }

        popupWebView?.destroy()
        popupWebView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding here lets the view tree be released while the fragment itself may
        // still live on the back stack.
        binding = null
    }

    override fun provideWebViewClient() = viewClient

    override fun provideWebChromeClient() = windowClient

    /**
     * Every overridden URL first sends a click tracking event, whatever branch then handles it.
     */
    private val viewClient = object : BaseWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            super.shouldOverrideUrlLoading(view, url)

            MontelenaTracker(view).apply {
                setNameProvider(object : TrackingNameProvider {
                    override fun build(): String = "200004079"
                })
                sendClick()
            }

            // Matching is case-insensitive: a URL counts as a product link when it contains the
            // goods host followed by "/Item?", or either test host, and also contains
            // "goodscode=".
            val goodsCodeKeyword = RalmelixUrls.goodsHost() + "/Item?"
            val test1GoodsCodeKeyword = RalmelixUrls.test1GoodsHost()
            val test2GoodsCodeKeyword = RalmelixUrls.test2GoodsHost()

            // A null or empty URL returns false, leaving the WebView to load it itself.
            return if (!url.isNullOrEmpty()) {
                if ((url.lowercase(Locale.ROOT).contains(goodsCodeKeyword.lowercase(Locale.ROOT))
                            || url.lowercase(Locale.ROOT).contains(test1GoodsCodeKeyword.lowercase(Locale.ROOT))
                            || url.lowercase(Locale.ROOT).contains(test2GoodsCodeKeyword.lowercase(Locale.ROOT)))
                    && url.lowercase(Locale.ROOT).contains("goodscode=")) {

                    // The goods code is extracted from the lowercased URL, while VipActivity still
                    // receives the URL as it was.
                    val goodsCode = GoodsCodeUtil.extractGoodsCode(url.lowercase(Locale.ROOT))

                    VipActivity.open(context, goodsCode, false, url, false, false)
                    true
                } else if (url.lowercase(Locale.ROOT).startsWith("ralmelix://")) {
                    // Parsed from the lowercased URL, so "HOME" also matches; any other host is
                    // still consumed with true but does nothing.
                    val uri = Uri.parse(url.lowercase(Locale.ROOT))
                    val activity = activity

                    if (uri.host == "home" && activity != null) {
                        sydaRenRalmelixActivity.goHome(activity)
                        activity.finish()
                    }
                    true
                } else if (url.startsWith("intent:") || url.startsWith("market://")) {
                    ActionRegistry.create(context, url).launch(requireContext())
                    true
                } else ExternalLinkHandler.handle(view?.context, url)
            } else false
        }

        // Left empty so this client shows no loading indicator or error screen of its own.
        override fun showLoading() {

        }

        override fun hideLoading() {

        }

        override fun onPageError(webView: WebView) {

        }
    }

    private val windowClient = object : BaseWebChromeClient() {
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?,
        ): Boolean {
            // Returns true in every case; the popup WebView is handed back through the transport
            // and the message is sent so the new window loads into it.
            context?.let { ctx ->
                (resultMsg?.obj as? WebView.WebViewTransport)?.let {
                    val subWebView = WebView(ctx).apply {
                        webViewClient = object : BaseWebViewClient() {

                            // Test host product links are ignored, real product links open the
                            // product activity with the goodscode query parameter, and any other
                            // URL is loaded into the main WebView instead of the popup.
                            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                                super.onPageStarted(webView, url, favicon)

                                val goodsCodeKeyword = RalmelixUrls.goodsHost() + "/Item?"
                                val test1GoodsCodeKeyword = RalmelixUrls.test1GoodsHost()
                                val test2GoodsCodeKeyword = RalmelixUrls.test2GoodsHost()

                                if (!url.isNullOrEmpty()) {
                                    if ((url.lowercase(Locale.ROOT).contains(test1GoodsCodeKeyword.lowercase(Locale.ROOT))
                                                || url.lowercase(Locale.ROOT).contains(test2GoodsCodeKeyword.lowercase(Locale.ROOT)))
                                        && url.lowercase(Locale.ROOT).contains("goodscode=")) {
                                        // 테스트 상품 URL 은 처리하지 않는다.

                                    } else if (url.lowercase(Locale.ROOT).contains(goodsCodeKeyword.lowercase(Locale.ROOT))
                                        && url.lowercase(Locale.ROOT).contains("goodscode=")) {

                                        // The URL is lowercased before parsing, so the query key
                                        // must be looked up as "goodscode".
                                        val goodsCode = Uri.parse(url.lowercase(Locale.ROOT)).getQueryParameter("goodscode")

                                        this@apply.context?.let {
                                            VipActivity.open(it, goodsCode, false, url, false, false)
                                        }
                                    } else {
                                        getWebView()?.loadUrl(url)
                                    }
                                }
                            }

                            override fun showLoading() {

                            }

                            override fun hideLoading() {

                            }

                            override fun onPageError(webView: WebView) {

                            }
                        }
                    }

                    it.webView = subWebView

                    // Only one popup is kept; any earlier one is destroyed before the new one
                    // replaces it.
                    popupWebView?.destroy()
                    popupWebView = subWebView
                }

                resultMsg?.sendToTarget()
            }
            return true
        }

        // A page calling window.close() closes this whole fragment.
        override fun onCloseWindow(window: WebView?) {
            FragmentExt.finish(this@DetailSlidingWebFragment)
        }
    }

    /**
     * Fades the top button out over 300 ms and marks it INVISIBLE, the state showTopButton checks
     * for.
     */
    private fun hideTopButton() {
        binding?.let { dash ->
            AlphaAnimation(1.0f, 0.0f).apply {
                duration = 300
                dash.btnTop.startAnimation(this)
                reset()
            }

            dash.btnTop.visibility = View.INVISIBLE
        }
    }

    /**
     * Fades the top button in over 300 ms and marks it VISIBLE, the state hideTopButton checks
     * for.
     */
    private fun showTopButton() {
        binding?.let { dash ->
            AlphaAnimation(0.0f, 1.0f).apply {
                duration = 300
                dash.btnTop.startAnimation(this)
                dash.btnTop.visibility = View.VISIBLE
                reset()
            }
        }
    }

    /**
     * Sends the click event with the same tracking name used for link taps, then finishes the
     * fragment.
     */
    private fun onCloseClick(view: View) {
        MontelenaTracker(view).apply {
            setNameProvider(object : TrackingNameProvider {
                override fun build(): String = "200004079"
            })
            sendClick()
        }

        FragmentExt.finish(this)
    }

    /**
     * Records a utility area click, then scrolls the main WebView back to the top.
     */
    private fun onTopClick(view: View) {
        sendAreaClick("200000386", "utility")

        getWebView()?.scrollTo(0, 0)
    }

    /**
     * Does nothing unless the context is a GMKTBaseActivity.
     */
    private fun sendAreaClick(areaCode: String, areaType: String) {
        (context as? GMKTBaseActivity)?.run {
            sendClickEvent(areaCode, areaType)
        }
    }
}
