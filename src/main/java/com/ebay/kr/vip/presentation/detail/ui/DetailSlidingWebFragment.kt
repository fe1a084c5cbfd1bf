/*
 * Shows a web page in a fragment that slides in from the right over the activity's container. The
 * companion's openFromRightWithBackStack starts it, putting the URL and a sold-out flag in the
 * arguments. onCreateView checks every required child view, builds the binding and enables
 * JavaScript and window opening on the web view; when the sold-out flag is set it clears the web
 * view's margins and two layouts' paddings. The stored URL is loaded in onCreateAnimation only
 * when no animation resource is passed in. Closing goes through closeSlidingView, onDestroy
 * dismisses slidingDialog and tears down the web view, and onDestroyView drops the binding.
 */
package com.ebay.kr.vip.presentation.detail.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import com.ebay.kr.ralmelix.AnimationEndDispatcher
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.webview.AppWebChromeClient
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment
import com.ebay.kr.mage.webkit.BaseWebViewClient
import com.ebay.kr.ralmelix.base.webview.MultiWindowChromeClient
import com.ebay.kr.ralmelix.base.webview.WebViewDispatchClient
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.mage.common.extension.findActivity
import com.google.firebase.messaging.n_2
import java.util.Collections
import androidx.viewbinding.ViewBindings

class DetailSlidingWebFragment : CommonWebFragment() {
    /**
     * Set in onCreateView only once every child view is found, and cleared in onDestroyView, so it
     * is null outside the view's lifetime.
     */
    private var binding: n_2? = null

    private val webChromeClient = MultiWindowChromeClient(this, 3)
    private val webViewClient = WebViewDispatchClient(this, 5)

    /**
     * Both clients are created once per fragment and handed to the base class through these
     * overrides.
     */
    override fun getWebChromeClient(): AppWebChromeClient = webChromeClient

    override fun getWebViewClient(): BaseWebViewClient = webViewClient

    @JvmField
    var slidingDialog: Dialog? = null

    /** The dialog a new window opened from this page shows in; null when none is open. */
    fun getSlidingDialog(): Dialog? = slidingDialog

    /**
     * For a positive nextAnim, the loaded animation is returned with an end listener attached, so
     * the lines below are skipped. The URL is loaded here only when nextAnim is 0 or less, or when
     * loading the animation throws, since runCatching swallows the error and falls through.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        runCatching {
            if (nextAnim > 0) {
                val anim = AnimationUtils.loadAnimation(activity, nextAnim)
                anim?.setAnimationListener(AnimationEndDispatcher(this, 3))
                return anim
            }
        }
        loadUrl(currentUrl)
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    @Suppress("KotlinConstantConditions")
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.detail_sliding_webview, null, false)
        // Looks up the required child views; the id of the first missing one is reported.
        var missingId = 2131362023
        val button = ViewBindings.findChildViewById(view, 2131362023) as AppCompatButton?
        if (button != null) {
            missingId = 2131363141
            val imageView = ViewBindings.findChildViewById(view, 2131363141) as AppCompatImageView?
            if (imageView != null) {
                missingId = 2131363278
                val firstLayout = ViewBindings.findChildViewById(view, 2131363278) as LinearLayout?
                if (firstLayout != null) {
                    missingId = 2131363335
                    val secondLayout = ViewBindings.findChildViewById(view, 2131363335) as LinearLayout?
                    if (secondLayout != null) {
                        missingId = 2131363349
                        // This third LinearLayout is only checked for presence; it is not passed
                        // into the binding.
                        if ((ViewBindings.findChildViewById(view, 2131363349) as LinearLayout?) != null) {
                            missingId = 2131364594
                            val childView = ViewBindings.findChildViewById(view, 2131364594) as View?
                            if (childView != null) {
                                missingId = 2131364698
                                val webViewEx = ViewBindings.findChildViewById(view, 2131364698) as WebViewEx?
                                if (webViewEx != null) {
                                    // The root must be a RelativeLayout; a layout with another
                                    // root type throws ClassCastException here.
                                    val root = view as RelativeLayout
                                    val binding = n_2(root, button, imageView, firstLayout, secondLayout, childView, webViewEx)
                                    this.binding = binding
                                    bindWebView(root, webViewEx.id)
                                    configureWebView()
                                    arguments?.let {
                                        // An absent IS_SOLD_OUT argument reads as false, so the
                                        // margins and paddings stay as inflated.
                                        currentUrl = it.getString(urlKey, "")
                                        if (it.getBoolean("IS_SOLD_OUT")) {
                                            webView?.let {
                                                it.layoutParams = (it.layoutParams as? RelativeLayout.LayoutParams)?.let {
                                                    it.setMargins(0, 0, 0, 0)
                                                    it
                                                }
                                            }
                                            secondLayout.setPadding(0, 0, 0, 0)
                                            firstLayout.setPadding(0, 0, 0, 0)
                                        }
                                    }
                                    webView?.let {
                                        // With multiple windows supported, a page's window.open
                                        // goes to the chrome client instead of replacing this
                                        // page.
                                        it.settings.setJavaScriptCanOpenWindowsAutomatically(true)
                                        it.settings.setSupportMultipleWindows(true)
                                        it.settings.javaScriptEnabled = true
                                        it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                                        // The URL comes from outside: an HTTPS page may show HTTP images,
                                        // but loads no HTTP scripts (as the item page's other web views).
                                        it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                                        it.setOnScrollChangedListener(androidx.compose.ui.input.pointer.t_2(binding, 25, this))
                                    }
                                    // The close image and the button share one listener class,
                                    // told apart by its second argument.
                                    this.binding?.let {
                                        (it.d as AppCompatImageView).setOnClickListener(DetailSlidingWebClickListener(this, 0))
                                        (it.c as AppCompatButton).setOnClickListener(DetailSlidingWebClickListener(this, 1))
                                    }
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; missingId then holds that view's id, turned
        // into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed first, so a window opened from this page does not stay on screen after the
        // fragment is gone.
        slidingDialog?.dismiss()
        if (webView != null) {
            webView?.let {
                it.stopLoading()
                binding?.let { binding -> (binding.b as RelativeLayout).removeView(this.webView) }
                it.clearCache(false) // false 파일 캐시 삭제안함. 세션 캐시 삭제.
                // Once destroyed, the web view must not be used again.
                it.destroy()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // stays on the back stack.
        binding = null
    }

    /**
     * A page of an allowed host (see [allowedHosts]) does not load in the sliding view: it opens in
     * the browser, and the sliding view closes.
     */
    fun handleAllowedHost(view: android.webkit.WebView, context: android.content.Context) {
        // The URL is read before stopLoading, so the page that was being loaded is the one opened
        // outside.
        val url = view.url
        view.stopLoading()
        if (!url.isNullOrEmpty()) {
            // runCatching drops a failure such as ActivityNotFoundException; the sliding view
            // closes either way.
            runCatching {
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an activity.
                context.startActivity(
                    android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
        closeSlidingView()
    }

    fun closeSlidingView() {
        if (view != null) {
            // The close is posted to the view's queue, so it runs after the current call returns.
            // Without a view, only the dialog, if any, is dismissed.
            view?.post(DetailDeferredAction(this, 2))
        } else {
            slidingDialog?.dismiss()
        }
    }

    companion object {
        /**
         * Collections.singletonList is fixed-size, and ITEMS below refers to this same list
         * instance.
         */
        @JvmField
        val allowedHosts: List<String> = Collections.singletonList("ictmarket.or.kr")

        /** [allowedHosts] under the static name the animation-end dispatcher reads. */
        @JvmField
        val ITEMS: List<String> = allowedHosts

        /** The back stack entry the sliding page is added under. */
        const val BACK_STACK_NAME = "detailshot_webview"

        /**
         * Opens [url] in the sliding web page over the activity's container, entering from the
         * right, on the back stack; [isSoldOut] goes in its arguments (the page reads "IS_SOLD_OUT").
         * Nothing when [context] has no activity.
         */
        fun openFromRightWithBackStack(context: Context, url: String, isSoldOut: Boolean) {
            context.findActivity()?.let { activity ->
                val fragment = DetailSlidingWebFragment()
                // onCreateView reads these back: the URL under the base class's key, plus the
                // sold-out flag.
                fragment.arguments = bundleOf(fragment.getUrlArgumentKey() to url, "IS_SOLD_OUT" to isSoldOut)
                activity.supportFragmentManager.beginTransaction().apply {
                    // Only an enter animation is set. That positive id reaches onCreateAnimation,
                    // so the animation is returned there instead of the URL being loaded, and
                    // popping the entry plays no animation.
                    setCustomAnimations(R.anim.anim_slide_in_right, 0)
                    // add, not replace, keeps the fragment underneath in R.id.container, and the
                    // page lies over it.
                    add(R.id.container, fragment)
                    addToBackStack(BACK_STACK_NAME)
                }.commitAllowingStateLoss()
            }
        }
    }
}
