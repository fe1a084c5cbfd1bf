package com.ebay.kr.gmarketui.activity.item

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.ebay.kr.ralmelix.R
import com.ebay.kr.gmarketui.activity.option.events.OptionEventData
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment
import com.ebay.kr.ralmelix.common.CommonWebViewActivity
import com.ebay.kr.ralmelix.common.DebugLog
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.mage.webkit.BaseWebViewClient
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.UrlInterceptor
import crash.CrashReporter

class CouponLayerActivity() : AppCompatActivity() {

    companion object Navigator {

        const val requestCode = 324
        var couponsKey = "RETURN_COUPONS"
        var urlKey = "URL"
        var bodyKey = "BODY"
        /**
         * Shared by every instance: set by the setJs and apply commands, read by executeJs, and
         * reset to null only by clearPendingJs.
         */
        var pendingJs: String? = null

        fun clearPendingJs() {
            pendingJs = null
        }

        /**
         * Passes data.url and data.body as extras; the caller gets the outcome in onActivityResult
         * with requestCode 324.
         */
        fun start(activity: FragmentActivity, data: OptionEventData) {
            val intent = Intent(activity, CouponLayerActivity::class.java)
            intent.putExtra(urlKey, data.url)
            intent.putExtra(bodyKey, data.body)

            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var url: String? = null
    private var body: String? = null
    private var webFragment: CommonWebFragment? = null
    private var webView: WebViewEx? = null
    private var closeButton: ImageView? = null
    /**
     * Grows with each apply that parses, and is never cleared, so any later close returns every
     * coupon applied in this layer.
     */
    private val coupons = arrayListOf<CouponInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layer_gvip_coupon)

        webFragment = supportFragmentManager.findFragmentById(R.id.webfragment) as CommonWebFragment?
        closeButton = findViewById(R.id.gvip_coupon_close)
        // The dismiss view finishes without setResult, so the caller receives no coupon list,
        // unlike the close button and the close commands.
        findViewById<View>(R.id.dismiss).setOnClickListener { view: View? -> finishActivity(this, view) }

        url = intent.getStringExtra(urlKey)
        body = intent.getStringExtra(bodyKey)

        DebugLog.log(body)

        webView = webFragment?.webView
        // A fixed 100% text zoom keeps the page layout independent of the system font scale;
        // JavaScript must be on for the javascript: URLs run by executeJs.
        webView?.settings?.run {
            textZoom = 100
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
        }
        webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // The body is sent as UTF-8 bytes, and the page loads only when both the URL and body
        // extras are present.
        val encodedBody = body?.encodeToByteArray()

        url?.let { postTarget ->
            encodedBody?.let {
                webView?.postUrl(postTarget, encodedBody)
            }
        }

        webView?.webViewClient = object : BaseWebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                super.shouldOverrideUrlLoading(view, url)

                if (!TextUtils.isEmpty(url)) {
                    if (url?.startsWith("ralmelix://VIPCoupon/") == true) {
                        val uri = Uri.parse(url)

                        when (uri.pathSegments[0]) {
                            "setJs" -> {
                                DebugLog.log("[GVIP] coupon setjs = $url")
                                pendingJs = uri.getQueryParameter("js")
                            }
                            "executeJs" -> {
                                // Runs the script saved by setJs or apply, and falls back to the
                                // defaultJs parameter only when nothing is pending.
                                if (pendingJs == null) {
                                    val defaultJs = uri.getQueryParameter("defaultJs")
                                    webView?.loadUrl("javascript:$defaultJs")
                                } else {
                                    webView?.loadUrl("javascript:$pendingJs")
                                }
                            }
                            "apply" -> {
                                val tracker = MontelenaTracker(view)
                                tracker.setNameProvider(ApplyTrackerEvent())
                                tracker.send()

                                DebugLog.log("[GVIP] coupon apply = $url")

                                // Apply replaces the pending script only when it carries a
                                // non-empty js parameter.
                                if (!TextUtils.isEmpty(uri.getQueryParameter("js"))) {
                                    pendingJs = uri.getQueryParameter("js")
                                }

                                // A malformed number, such as index=abc or couponPrice=1.5, throws
                                // here; it is reported, no coupon is added, and the close check
                                // below still runs.
                                try {
                                    val goodsCode = uri.getQueryParameter("goodsCode") ?: ""
                                    val index = uri.getQueryParameter("index")?.toInt() ?: 0
                                    // Several coupon numbers arrive in one parameter separated by
                                    // the U+007F character, so A, U+007F, B yields A and B; a
                                    // missing parameter leaves couponNos null.
                                    val couponNos = uri.getQueryParameter("couponNo")?.split("\u007f")?.toTypedArray()
                                    val couponPrice = uri.getQueryParameter("couponPrice")?.toLong() ?: 0L
                                    val addCouponPrice = uri.getQueryParameter("addCouponPrice")
                                    val moreCouponPrice = uri.getQueryParameter("moreCouponPrice")
                                    val addCouponMasterNo = uri.getQueryParameter("addCouponMasterNo")
                                    val moreCouponMasterNo = uri.getQueryParameter("moreCouponMasterNo")
                                    val addCouponMasterNoSub = uri.getQueryParameter("addCouponMasterNoSub")
                                    val moreCouponMasterNoSub = uri.getQueryParameter("moreCouponMasterNoSub")
                                    val itemCouponPrice = uri.getQueryParameter("itemCouponPrice")
                                    val couponMasterNos = CouponInfo.CouponMasterNos(addCouponPrice, moreCouponPrice, addCouponMasterNo, moreCouponMasterNo, addCouponMasterNoSub, moreCouponMasterNoSub, itemCouponPrice)

                                    val couponInfo = CouponInfo(goodsCode, index, couponNos, couponPrice, couponMasterNos)
                                    coupons.add(couponInfo)
                                } catch (e: Exception) {
                                    CrashReporter.instance.logException(e)
                                }

                                // The layer closes after an apply only when close is exactly the
                                // string true.
                                if (uri.getQueryParameter("close").isNullOrEmpty().not()) {
                                    if (uri.getQueryParameter("close") == "true") {
                                        returnCoupons()
                                    }
                                }
                            }
                            "close" -> {
                                val tracker = MontelenaTracker(view)
                                tracker.setNameProvider(CloseTrackerEvent())
                                tracker.send()

                                returnCoupons()
                            }
                            else -> {
                            }
                        }

                        // Every VIPCoupon URL is consumed, unknown commands included, so the
                        // WebView never navigates to it.
                        return true
                    }
                }

                // Other URLs go to UrlInterceptor first; any it does not take are passed to
                // buildSpmIntent, and the layer closes, returning the coupons collected so far.
                if (UrlInterceptor.intercept(url)) {
                    return true
                }

                CommonWebViewActivity.buildSpmIntent(this@CouponLayerActivity, url)
                returnCoupons()
                return true
            }

            // These hooks are overridden with empty bodies, so they do nothing in this layer.
            override fun showProgress() {}

            override fun hideProgress() {}

            override fun onPageLoaded(webView: WebView) {}
        }

        closeButton?.setOnClickListener {
            val tracker = MontelenaTracker(it)
            tracker.setNameProvider(ShowTrackerEvent())
            tracker.send()

            returnCoupons()
        }

        // Colour 0 is fully transparent, so the layer's own background shows through the page.
        webView?.setBackgroundColor(0)
    }

    /**
     * Sends the whole accumulated list, possibly empty, under couponsKey with RESULT_OK, then
     * finishes.
     */
    fun returnCoupons() {
        val returnIntent = Intent()
        returnIntent.putParcelableArrayListExtra(couponsKey, coupons)
        setResult(AppCompatActivity.RESULT_OK, returnIntent)

        finish()
    }

    override fun onDestroy() {
        // The WebView is detached from its parent before destroy, so the destroyed view no longer
        // sits in the view hierarchy.
        if (webView != null) {
            val parent = webView!!.parent as ViewGroup
            parent.removeView(webView)
            webView!!.removeAllViews()
            webView!!.destroy()
        }
        super.onDestroy()
    }

    private fun finishActivity(activity: CouponLayerActivity, view: View?) {
        activity.finish()
    }
}
