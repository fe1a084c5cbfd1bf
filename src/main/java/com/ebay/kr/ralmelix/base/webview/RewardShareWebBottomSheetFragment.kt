/*
 * Shows a url in a bottom sheet dialog whose card holds a WebViewEx with rounded top corners.
 * onCreateView inflates the layout and builds the binding from three required child views.
 * onViewCreated then sizes the card and sets up the web view. Each onResume reloads the url,
 * applying cookies for the checked domain first, and may add a close flag once. Collapsing the
 * sheet dismisses it, and onDestroy removes the bridge and destroys the web view.
 */
package com.ebay.kr.ralmelix.base.webview

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.cookie.PartnershipCookies
import app.tracking3.AplusWebBridge
import com.ebay.kr.common.CommonTouchListener
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ralmelix.elbenix.impl.im.accs.getScreenHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.n_2
import dagger.hilt.android.AndroidEntryPoint
import util.ViewUtils
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class RewardShareWebBottomSheetFragment : Hilt_RewardShareWebBottomSheetFragment() {
    /**
     * Set only in onCreateView, so the later lifecycle methods assume the view was created.
     */
    private lateinit var binding: n_2

    private val defaultCornerRadius = 16
    /**
     * Converts 16 dp to pixels. With a density of 3 this is 48.
     */
    private val cornerRadius = defaultCornerRadius * Resources.getSystem().displayMetrics.density

    /**
     * Read lazily on first use, which for both values happens after the fragment has its
     * arguments.
     */
    private val url: String by lazy { ArgumentReader(this, 0).invoke() as String }
    private val fullHeight: Boolean by lazy { ArgumentReader(this, 1).invoke() as Boolean }

    val viewModel: DetailViewModel by activityViewModels()
    /**
     * When set, the next onResume appends the close flag once, subject to the login checks there,
     * and then clears it.
     */
    var shouldAppendClose = false
    private val webViewClient = WebViewDispatchClient(this, 1)
    private val webChromeClient = MultiWindowChromeClient(this, MultiWindowChromeClient.KIND_REWARD_SHARE)

    /**
     * skipCollapsed together with the callback means any settle in the collapsed state closes the
     * dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogThemeNoFloating).apply {
            behavior.skipCollapsed = true
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            dismiss()
                        }
                        else -> { }
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Each lookup advances missingId, so the exception names the first required view that was
        // not found.
        val view = inflater.inflate(R.layout.content_group_item_bottom_sheet_fragment, container, false)

        // Looks up every required child view and reports the first one that is missing
        var missingId = R.id.card_view
        val cardView = ViewBindings.findChildViewById(view, R.id.card_view) as CardView?
        if (cardView != null) {
            missingId = R.id.layout
            val layout = ViewBindings.findChildViewById(view, R.id.layout) as ConstraintLayout?
            if (layout != null) {
                missingId = R.id.wv_common_web
                val webView = ViewBindings.findChildViewById(view, R.id.wv_common_web) as WebViewEx?
                if (webView != null) {
                    val root = view as FrameLayout
                    binding = n_2(root, cardView, layout, webView, 13)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the dim flag on the dialog window when the fragment is destroyed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Removing addJavascriptInterface so that it is not accessible anymore
        (binding.e as WebViewEx).apply {
            removeJavascriptInterface("AplusBridgeLite")
            stopLoading()
            clearCache(false)
            destroy()
        }
    }

    override fun onResume() {
        super.onResume()

        // The page is loaded again on every resume, not only the first.
        if (url.isNotEmpty()) {
            // The flag is appended only if the field is set and either there is no member session
            // or the simple_buyer preference is true. That preference counts as true when absent.
            val closeParam = if (shouldAppendClose && (!LoginPreferences.isMemberSession() || LoginPreferences.getPreferences().getBoolean("simple_buyer", true))) "&close=true" else ""
            loadUrl("${url}$closeParam")

            // Reset so a later resume reloads the plain url.
            shouldAppendClose = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as View).apply { setBackgroundColor(Color.TRANSPARENT) }
        val cardView = binding.c as CardView
        cardView.radius = cornerRadius
        // A negative bottom margin of one radius pushes the card's lower rounded corners below the
        // screen edge. The matching bottom padding on the inner layout keeps content above that
        // hidden strip.
        ViewUtils.setMarginBottom(cardView, -cornerRadius.toInt())
        // Full height wraps the content; otherwise the card takes 90% of the screen height, so
        // 2000 px gives 1800.
        cardView.layoutParams.height = if (fullHeight) ViewGroup.LayoutParams.WRAP_CONTENT else (getScreenHeight(cardView.context) * 0.9).toInt()
        (binding.d as ConstraintLayout).setPadding(0, 0, 0, cornerRadius.toInt())
        if (fullHeight) {
            (binding.e as WebViewEx).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val webView = binding.e as WebViewEx
        val settings = webView.settings
        settings.apply {
            val userAgent = userAgentString + " ${AppInfo2.getUserAgent("1.1")}"

            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            userAgentString = userAgent

            setSupportMultipleWindows(true)
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            loadWithOverviewMode = true
            useWideViewPort = true
            loadsImagesAutomatically = true
            domStorageEnabled = true

            // Fixes text scaling at 100% regardless of the system font size.
            textZoom = 100
        }

        // Exposes the bridge under the same name onDestroy removes.
        webView.addJavascriptInterface(AplusWebBridge(webView), "AplusBridgeLite")
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        webView.setOnTouchListener(CommonTouchListener(1))
        webView.webChromeClient = webChromeClient
        webView.webViewClient = webViewClient
    }

    /**
     * Skips loading when the fragment is not added; cookies are set before the load so the first
     * request can carry them.
     */
    private fun loadUrl(url: String) {
        if (isAdded) {
            setCookies(url)
            (binding.e as WebViewEx).loadUrl(url)
        }
    }

    /**
     * Only urls containing the checked domain substring get cookies.
     */
    fun setCookies(url: String) {
        if (url.contains(".store.example")) {
            PartnershipCookies.applyCookies(binding.e as WebViewEx, url)
        }
    }
}
