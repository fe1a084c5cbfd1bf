package com.ebay.kr.gmarket.base.webview

import action.ActionRegistry
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.common.cookie.CookieFacade
import com.ebay.kr.gmarket.databinding.DialogWebPopupBinding
import com.ebay.kr.gmarket.feature.vip.data.toEvent
import com.ebay.kr.tracking.AplusBridge
import com.ebay.kr.vip.presentation.detail.data.DetailAction
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import deeplink.DeepLinkHandler
import action.ActionRegistry.resolveLink

/**
 * 주어진 URL을 웹뷰로 보여주는 팝업 다이얼로그.
 */
class WebPopupDialogFragment<out VM : Any>(
    private val url: String,
    private val viewModel: VM? = null
) : AppCompatDialogFragment() {

    /**
     * Null until onCreateView inflates the layout.
     */
    private var binding: DialogWebPopupBinding? = null

    /**
     * Child WebViews handed out by onCreateWindow; this fragment owns them and destroys them in
     * onDestroy.
     */
    private val popupWebViews = mutableListOf<WebView>()

    /**
     * 특정 도메인 요청 시 웹뷰에 쿠키 동기화.
     */
    fun syncCookies(webView: WebView, url: String) {
        // A URL without a host, such as a relative or malformed one, gets no cookies.
        val host = url.toUri().host ?: return
        // The leading dot means only subdomains match: m.shopapp.example passes, while the bare
        // shopapp.example does not.
        if (host.endsWith(".shopapp.example", ignoreCase = true)) {
            CookieFacade.loadCookiesIntoWebView(webView, url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_web_popup,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()

        binding?.apply {
            web?.run {
                stopLoading()
                clearCache(false)
                // The bridge is removed before destroy() so the page can no longer reach it during
                // teardown.
                removeJavascriptInterface("AplusBridgeLite")
                destroy()
            }
        }
        popupWebViews.forEach { it.destroy() }
        // Clearing the list keeps a later pass from destroying the same WebViews twice.
        popupWebViews.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            web.run {
                initialize()
                addJavascriptInterface(AplusBridge(this), "AplusBridgeLite")
                syncCookies(this, this@WebPopupDialogFragment.url)
                loadUrl(this@WebPopupDialogFragment.url)

                webViewClient = object: WebViewClient(){
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        CookieFacade.flushCookies()
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        // Returning false for a missing view or URL lets the WebView load the
                        // request itself.
                        view ?: run {
                            return false
                        }
                        url ?: run {
                            return false
                        }
                        if( url.startsWith("shopapp://close") ){
                            dismissAllowingStateLoss()
                            return true
                        }
                        if( url.startsWith("shopapp://webview") ){
                            val uri = url.toUri()
                            if( !TextUtils.isEmpty(uri.getQueryParameter("action")) &&
                                uri.getQueryParameter("action") == "close"){
                                if( uri.getQueryParameter("refresh") == "true"){
                                    val viewModel = viewModel
                                    // The refresh is sent only when the supplied view model is a
                                    // DetailViewModel; for other types or null it is skipped.
                                    when(viewModel){
                                        is DetailViewModel -> {
                                            viewModel.detailEvent?.value =
                                                DetailAction.REFRESH.toEvent()
                                        }
                                    }
                                }
                                dismissAllowingStateLoss()
                            }
                            return true
                        }

                        // If the deep link handler reports it handled the URL, the WebView does
                        // not load it; otherwise false lets the page navigate.
                        if(DeepLinkHandler.handle(context, url)){
                            return true
                        }
                        return false
                    }
                }

                webChromeClient = object : WebChromeClient(){
                    override fun onCreateWindow(
                        view: WebView?,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message,
                    ): Boolean {
                        // The page asked to open a new window. A new WebView is created and
                        // returned through the transport, and sendToTarget delivers it. Returning
                        // true tells the caller that a window was created.
                        val transport = resultMsg.obj as WebView.WebViewTransport
                        val newWebView = WebView(requireContext())
                        popupWebViews.add(newWebView)
                        newWebView.webViewClient = object: WebViewClient(){
                            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                // This throws if the new window starts without a URL.
                                syncCookies(newWebView, url!!)
                            }
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                url: String?,
                            ): Boolean {
                                // Every link in a child window is resolved by ActionRegistry, and
                                // the result of open() decides whether the WebView skips loading
                                // it.
                                return ActionRegistry.resolveLink(newWebView.context, url).open(requireContext())
                            }
                        }
                        transport.webView = newWebView
                        resultMsg.sendToTarget()
                        return true
                    }

                    // Only the default behaviour runs; progress is not shown.
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                    }
                }

            }
        }

    }

}
