package com.ebay.kr.renewal_vip.presentation.option.data

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment
import logging.AppLogger
import com.ebay.kr.gmarketui.activity.item.CouponItem
import com.ebay.kr.gmarketui.activity.item.CouponLayerActivity
import com.ebay.kr.gmarketui.activity.option.model.CouponEventData
import com.ebay.kr.gmarketui.activity.option.presenter.OptionPresenter
import com.ebay.kr.mage.webkit.BaseWebViewClient
import com.ebay.kr.widget.WebViewEx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import data.collection.model.list.CouponItemList

// Keeps the sheet expanded whenever the user starts dragging it.
private class BottomSheetStateCallback internal constructor(private val dialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Dragging is turned straight back into the expanded state, so together with skipCollapsed the
     * user cannot pull the sheet down to a collapsed position.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == STATE_DRAGGING) {
            dialog.behavior.state = STATE_EXPANDED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

/**
 * Takes the presenter that receives the result and the event data whose fields are copied into the
 * properties below when the fragment is constructed.
 */
class CouponApplyDialog(private val viewModel: OptionPresenter, couponEventData: CouponEventData) : BottomSheetDialogFragment() {

    /**
     * A null URL or null params are replaced with empty strings, so the later postUrl call and
     * string concatenation never receive null.
     */
    private val url: String = couponEventData.url ?: ""
    /**
     * This is a var because onViewCreated appends the quantity, price and option fields to it
     * before posting.
     */
    private var postParams = couponEventData.params ?: ""

    private val selectedQty = couponEventData.selectedQty
    private val index = couponEventData.index
    private val totalPrice = couponEventData.totalPrice
    private val validOptionIndexList = couponEventData.validOptionIndexList ?: ""

    private lateinit var webView: WebViewEx
    private lateinit var webFragment: CommonWebFragment
    /**
     * Each "apply" link adds to this list, and finishWithResult sends it back. It is never
     * cleared, so every coupon applied while the sheet is open is returned.
     */
    private val appliedCoupons = ArrayList<CouponItem>()
    private val goodsCode = ""

    /**
     * Subclassing TypeToken keeps the generic CouponItemList<CouponItem> type at runtime, so Gson
     * serializes appliedCoupons with the right element type.
     */
    class CouponItemListType : TypeToken<CouponItemList<CouponItem>>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomDialogTheme).apply dialog@{
            behavior.apply {
                // The sheet starts expanded, and skipCollapsed makes it go straight to hidden when
                // dismissed instead of stopping at the collapsed peek height.
                state = STATE_EXPANDED
                skipCollapsed = true
                addBottomSheetCallback(BottomSheetStateCallback(this@dialog))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.rv_vip_coupon_apply, container, false)
    }

    /**
     * Detaches the companion-held lastView from its parent, if it has one, and then destroys the
     * web view before the superclass cleanup.
     */
    override fun onDestroy() {

        lastView?.apply {
            parent?.run {
                (this as ViewGroup).removeView(this@apply)
            }
        }

        webView.apply {
            removeAllViews()
            destroy()
        }

        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        webView.run {
            removeAllViews()
            destroy()
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, index 2, selectedQty 3, totalPrice 15000 and list "0,1" append
        // "&Index=2&SelectedQty=3&TotalPrice=15000&ValidOptionIndexList=0,1" to the POST body.
        postParams += "&Index=$index&SelectedQty=$selectedQty&TotalPrice=$totalPrice&ValidOptionIndexList=$validOptionIndexList"

        webFragment = CommonWebFragment()

        // The web fragment is placed in R.id.item_fragment through the activity's fragment
        // manager; if there is no activity, nothing is added.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            add(R.id.item_fragment, webFragment)
            commit()
        }

        webView = webFragment.webView
        webView.postUrl(url, postParams.toByteArray())

        webView.webViewClient = object : BaseWebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                super.shouldOverrideUrlLoading(webView, url)

                if(TextUtils.isEmpty(url).not()) {

                    if (url?.startsWith("ralmelix://VIPCoupon/") == true) {

                        val uri = Uri.parse(url)
                        val command = uri.pathSegments[0]

                        if (command == "setJs") {
                            AppLogger.debug("[GVIP] coupon setjs = $url")
                            // setJs stores the js query parameter under jsStringKey so that a
                            // later executeJs can run it.
                            RalmelixApplication.getInstance().appContext.preferenceStore.putString(jsStringKey, uri.getQueryParameter("js"))
                        } else if (command == "executeJs") {
                            val preferences = RalmelixApplication.getInstance().appContext.preferenceStore
                            // executeJs runs the stored script if there is one, and otherwise the
                            // defaultJs from the link, by loading it as a javascript: URL in this
                            // dialog's web view.
                            if (preferences.getString(jsStringKey) == null) {
                                val defaultJs = uri.getQueryParameter("defaultJs")
                                this@CouponApplyDialog.webView.loadUrl("javascript:$defaultJs")
                            } else {
                                this@CouponApplyDialog.webView.loadUrl(
                                    "javascript:" + RalmelixApplication.getInstance().appContext.preferenceStore
                                        .getString(jsStringKey),
                                )
                            }
                        } else if (command == "apply") {

                            AppLogger.debug("[GVIP] coupon apply = $url")

                            // A non-empty js parameter is also saved under
                            // CouponLayerActivity.COUPON_JS_KEY.
                            if (TextUtils.isEmpty(uri.getQueryParameter("js")).not()) {
                                RalmelixApplication.getInstance().appContext.preferenceStore
                                    .putString(CouponLayerActivity.COUPON_JS_KEY, uri.getQueryParameter("js"))
                            }

                            try {

                                // index and couponPrice are required. A missing one throws
                                // NullPointerException at !!, and a non-numeric one throws
                                // NumberFormatException. Both are caught, so that coupon is
                                // skipped and the close check below still runs. costBasisNo and
                                // couponNo are split on the separator character into arrays and
                                // stay null when absent.
                                val couponItem = CouponItem(
                                    uri.getQueryParameter("goodsCode"),
                                    uri.getQueryParameter("index")!!.toInt(),
                                    uri.getQueryParameter("costBasisNo")?.split("\u007f")?.toTypedArray(),
                                    uri.getQueryParameter("couponNo")?.split("\u007f")?.toTypedArray(),
                                    uri.getQueryParameter("pluralKey"),
                                    uri.getQueryParameter("couponPrice")!!.toLong())

                                appliedCoupons.add(couponItem)

                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }

                            // Only the exact value "true" closes the sheet after applying;
                            // close=true finishes, while close=1 keeps the sheet open.
                            if (TextUtils.isEmpty(uri.getQueryParameter("close"))
                                    .not() && uri.getQueryParameter("close") == "true"
                            ) {
                                finishWithResult()
                            }

                        } else if (command == "close") {
                            // Closing returns whatever coupons have been collected so far.
                            finishWithResult()
                        }
                        // Every VIPCoupon link is consumed, even when its command matches none of
                        // the cases above.
                        return true
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            }

            override fun onPageLoadFinished() {
            }

            override fun onPageLoadStarted() {
            }

            override fun onReceivedWebView(webView: WebView) {
            }
        }

        // The close button goes through the same result path as the web page's close command.
        view.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            this@CouponApplyDialog.finishWithResult()
        }
    }

    /**
     * Builds the result Intent from goodsCode and the JSON of appliedCoupons. It delivers the
     * Intent straight to the presenter's onActivityResult with RESULT_OK and then dismisses, which
     * triggers the web view teardown in onDismiss.
     */
    fun finishWithResult() {

        val resultData = Intent().apply {
            putExtra(goodsCodeKey, goodsCode)
            putExtra(
                returnCouponsKey,
                Gson().toJson(appliedCoupons, CouponItemListType().getType()),
            )
        }

        viewModel.onActivityResult(CouponApplyDialog.requestCode, Activity.RESULT_OK, resultData)
        dismiss()
    }

    companion object {

        fun create (viewModel: OptionPresenter, couponEventData: CouponEventData) = CouponApplyDialog(viewModel, couponEventData)

        /**
         * This is held on the companion, so every instance shares it; onDestroy removes it from
         * its parent if it is set.
         */
        var lastView: View? = null
        val couponApplyTag = "COUPON_APPLY"
        /**
         * Preference key for the script saved by setJs and read back by executeJs.
         */
        val jsStringKey = "ITEM_DETAIL_CUPON_JS_STRING"
        val goodsCodeKey = "GOODS_CODE"
        val returnCouponsKey = "RETURN_COUPONS"
        /**
         * Passed with the result to onActivityResult so the presenter can tell this dialog's
         * result apart from others.
         */
        val requestCode = 324
    }
}
