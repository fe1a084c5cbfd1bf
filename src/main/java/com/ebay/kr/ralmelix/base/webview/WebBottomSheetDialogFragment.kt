/*
 * Shows a URL in a WebView inside a bottom sheet dialog that opens fully expanded, skips the
 * collapsed state and is held at 90% of the screen height. onCreateDialog builds and sizes the
 * sheet, and onViewCreated styles the card and container, sets up the WebView and loads url.
 * onDestroy tears the WebView down. Link handling and page events go to a WebViewDispatchClient in
 * mode 2, which casts its target back to this fragment to read webView and hidden and to call
 * dismiss.
 */
package com.ebay.kr.ralmelix.base.webview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.tracking3.AplusWebBridge
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.common.AppInfo2
import com.ralmelix.elbenix.impl.im.accs.getScreenHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.cookie.PartnershipCookies
import views.moveBottomMargin
import kotlin.math.roundToInt

/**
 * hidden keeps the card invisible while the page still loads, and it makes the mode 2 client
 * measure the content height. cornerRadius defaults to 10 dp in pixels from the system density,
 * for example 27.5 px at density 2.75.
 */
class WebBottomSheetDialogFragment(
    val url: String = "", val hidden: Boolean = false, val cornerRadius: Float = 10 * Resources.getSystem().displayMetrics.density
) : BottomSheetDialogFragment() {
    /**
     * Null until onViewCreated finds it in the layout. WebViewDispatchClient mode 2 reads it to
     * apply partnership cookies in onPageStarted.
     */
    var webView: WebView? = null

    val chromeClient =
        MultiWindowChromeClient(this, 1)

    /**
     * Mode 2 selects the WebBottomSheetDialogFragment branches of WebViewDispatchClient, and each
     * of those branches casts this fragment as its target.
     */
    val webClient =
        WebViewDispatchClient(this, 2)


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), 2131951919)
        // With skipCollapsed also set, the sheet opens fully and goes straight from expanded to
        // hidden when dragged down, without stopping at a peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.skipCollapsed = true

        bottomSheetDialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            @Override
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // BottomSheetDialog 모달 크기를 화면 높이의 90퍼센트 만큼 유지
                        bottomSheet.updateLayoutParams<ViewGroup.LayoutParams> { height = (bottomSheetDialog.context.getScreenHeight() * 0.9).roundToInt() }
                    }
                    else -> Unit
                }
            }
            @Override
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        return bottomSheetDialog
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_ralmelix_web_bottom_sheet_dialog, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the parent's background lets the card's rounded corners show instead of the
        // sheet's default background.
        view.parent.run {
            (this as View).setBackgroundColor(Color.TRANSPARENT)
        }

        view.findViewById<CardView>(R.id.cv_permission)?.let { cardView ->
            cardView.radius = cornerRadius
            // Shifts the card's bottom margin by minus the radius, for example -27 px. The
            // container's bottom padding below uses the same amount.
            cardView.moveBottomMargin(-cornerRadius.toInt())
            // toInt truncates here, while the sheet callback rounds. At a screen height of 2345
            // that gives 2110 here and 2111 in the callback.
            cardView.layoutParams.height = (requireContext().getScreenHeight() * 0.9).toInt()
            cardView.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
        }

        view.findViewById<ConstraintLayout>(R.id.cl_bottom_sheet_container)?.run {
            setPadding(0, 0, 0, cornerRadius.toInt())
        }
        webView = view.findViewById<WebView>(R.id.wv_content)
        webView?.run {
            settings?.run {
                // Appends AppInfo2's agent for "1.1" after the WebView's default string, with a
                // single space between them.
                userAgentString = String.format("%s %s", userAgentString, AppInfo2.getUserAgent("1.1"))

                javaScriptEnabled = true
                // Together with setSupportMultipleWindows, script calls to window.open reach the
                // chrome client as new-window requests instead of navigating this view.
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                setSupportZoom(true)
                builtInZoomControls = true
                // Pinch zoom works, but the on-screen zoom buttons stay hidden.
                displayZoomControls = false

                cacheMode = WebSettings.LOAD_DEFAULT

                loadWithOverviewMode = true
                useWideViewPort = true

                // 자동으로 image load
                loadsImagesAutomatically = true
                domStorageEnabled = true
            }

            //vertical 스크롤 사용
            isVerticalScrollBarEnabled = true
            // Exposes the bridge to page scripts as AplusBridgeLite. onDestroy removes it by the
            // same name.
            addJavascriptInterface(AplusWebBridge(this), "AplusBridgeLite")

            webChromeClient = chromeClient
            webViewClient = webClient
        }

        // URLs on the shop host get partnership cookies before loadUrl, so the first request
        // carries them. onPageStarted in the client applies them again on later navigations.
        if (isAdded) {
            url.let {
                if (isShopHost(it)) {
                    webView?.let { web -> PartnershipCookies.applyCookies(web, it) }
                }
                webView?.loadUrl(it)
            }
        }
    }


    /**
     * True only when the parsed host, lowercased, ends with the shop suffix. A missing host, as
     * with an empty or relative url, gives false.
     */
    private fun isShopHost(url: String): Boolean =
        Uri.parse(url).host?.lowercase()?.endsWith(".shop.example") == true

    @Override
    override fun onDestroy() {
        super.onDestroy()
        // The bridge is removed and loading is stopped before destroy. clearCache(false) drops the
        // in-memory cache but keeps disk files. webView keeps its reference afterwards.
        webView?.let {
            it.clearFocus()
            it.removeJavascriptInterface("AplusBridgeLite")
            it.stopLoading()
            it.clearCache(false)
            it.destroy()
        }
    }
}
